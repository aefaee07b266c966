package com.Obvovan.day.sms.messages;

/**
 * Hands Page82AdCallback the page it acts on.
 */
public class Page82AdHolder {
    public final Page82 page;
    public Page82AdHolder(Page82 page) {
        this.page = page;
    }
}
