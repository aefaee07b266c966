package com.Obvovan.day.sms.messages;

/**
 * Hands Page80AdCallback the page it acts on.
 */
public class Page80AdHolder {
    public final Page80 page;
    public Page80AdHolder(Page80 page) {
        this.page = page;
    }
}
