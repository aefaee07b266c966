package com.Obvovan.day.sms.messages;

/**
 * Hands Page62AdCallback the page it acts on.
 */
public class Page62AdHolder {
    public final Page62 page;
    public Page62AdHolder(Page62 page) {
        this.page = page;
    }
}
