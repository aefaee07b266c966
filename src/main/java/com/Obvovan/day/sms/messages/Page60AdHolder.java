package com.Obvovan.day.sms.messages;

/**
 * Hands Page60AdCallback the page it acts on.
 */
public class Page60AdHolder {
    public final Page60 page;
    public Page60AdHolder(Page60 page) {
        this.page = page;
    }
}
