package com.Obvovan.day.sms.messages;

/**
 * Hands Page70AdCallback the page it acts on.
 */
public class Page70AdHolder {
    public final Page70 page;
    public Page70AdHolder(Page70 page) {
        this.page = page;
    }
}
