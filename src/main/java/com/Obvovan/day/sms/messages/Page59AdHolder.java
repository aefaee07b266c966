package com.Obvovan.day.sms.messages;

/**
 * Hands Page59AdCallback the page it acts on.
 */
public class Page59AdHolder {
    public final Page59 page;
    public Page59AdHolder(Page59 page) {
        this.page = page;
    }
}
