package com.Obvovan.day.sms.messages;

/**
 * Hands Page17AdCallback the page it acts on.
 */
public class Page17AdHolder {
    public final Page17 page;
    public Page17AdHolder(Page17 page) {
        this.page = page;
    }
}
