package com.Obvovan.day.sms.messages;

/**
 * Hands Page6AdCallback the page it acts on.
 */
public class Page6AdHolder {
    public final Page6 page;
    public Page6AdHolder(Page6 page) {
        this.page = page;
    }
}
