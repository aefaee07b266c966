package com.Obvovan.day.sms.messages;

/**
 * Hands Page34AdCallback the page it acts on.
 */
public class Page34AdHolder {
    public final Page34 page;
    public Page34AdHolder(Page34 page) {
        this.page = page;
    }
}
