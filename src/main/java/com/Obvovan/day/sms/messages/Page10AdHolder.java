package com.Obvovan.day.sms.messages;

/**
 * Hands Page10AdCallback the page it acts on.
 */
public class Page10AdHolder {
    public final Page10 page;
    public Page10AdHolder(Page10 page) {
        this.page = page;
    }
}
