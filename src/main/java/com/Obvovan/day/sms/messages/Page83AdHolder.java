package com.Obvovan.day.sms.messages;

/**
 * Hands Page83AdCallback the page it acts on.
 */
public class Page83AdHolder {
    public final Page83 page;
    public Page83AdHolder(Page83 page) {
        this.page = page;
    }
}
