package com.Obvovan.day.sms.messages;

/**
 * Hands Page84AdCallback the page it acts on.
 */
public class Page84AdHolder {
    public final Page84 page;
    public Page84AdHolder(Page84 page) {
        this.page = page;
    }
}
