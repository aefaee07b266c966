package com.Obvovan.day.sms.messages;

/**
 * Hands Page63AdCallback the page it acts on.
 */
public class Page63AdHolder {
    public final Page63 page;
    public Page63AdHolder(Page63 page) {
        this.page = page;
    }
}
