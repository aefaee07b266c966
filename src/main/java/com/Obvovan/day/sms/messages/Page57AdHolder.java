package com.Obvovan.day.sms.messages;

/**
 * Hands Page57AdCallback the page it acts on.
 */
public class Page57AdHolder {
    public final Page57 page;
    public Page57AdHolder(Page57 page) {
        this.page = page;
    }
}
