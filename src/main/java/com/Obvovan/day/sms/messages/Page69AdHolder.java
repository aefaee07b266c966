package com.Obvovan.day.sms.messages;

/**
 * Hands Page69AdCallback the page it acts on.
 */
public class Page69AdHolder {
    public final Page69 page;
    public Page69AdHolder(Page69 page) {
        this.page = page;
    }
}
