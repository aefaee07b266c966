package com.Obvovan.day.sms.messages;

/**
 * Hands Page93AdCallback the page it acts on.
 */
public class Page93AdHolder {
    public final Page93 page;
    public Page93AdHolder(Page93 page) {
        this.page = page;
    }
}
