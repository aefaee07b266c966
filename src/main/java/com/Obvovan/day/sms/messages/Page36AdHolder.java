package com.Obvovan.day.sms.messages;

/**
 * Hands Page36AdCallback the page it acts on.
 */
public class Page36AdHolder {
    public final Page36 page;
    public Page36AdHolder(Page36 page) {
        this.page = page;
    }
}
