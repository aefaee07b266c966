package com.Obvovan.day.sms.messages;

/**
 * Hands Page68AdCallback the page it acts on.
 */
public class Page68AdHolder {
    public final Page68 page;
    public Page68AdHolder(Page68 page) {
        this.page = page;
    }
}
