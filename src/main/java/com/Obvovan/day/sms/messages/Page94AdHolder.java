package com.Obvovan.day.sms.messages;

/**
 * Hands Page94AdCallback the page it acts on.
 */
public class Page94AdHolder {
    public final Page94 page;
    public Page94AdHolder(Page94 page) {
        this.page = page;
    }
}
