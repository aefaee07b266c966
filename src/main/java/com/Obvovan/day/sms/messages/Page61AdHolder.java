package com.Obvovan.day.sms.messages;

/**
 * Hands Page61AdCallback the page it acts on.
 */
public class Page61AdHolder {
    public final Page61 page;
    public Page61AdHolder(Page61 page) {
        this.page = page;
    }
}
