package com.Obvovan.day.sms.messages;

/**
 * Hands Page33AdCallback the page it acts on.
 */
public class Page33AdHolder {
    public final Page33 page;
    public Page33AdHolder(Page33 page) {
        this.page = page;
    }
}
