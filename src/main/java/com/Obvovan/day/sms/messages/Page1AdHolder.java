package com.Obvovan.day.sms.messages;

/**
 * Hands Page1AdCallback the page it acts on.
 */
public class Page1AdHolder {
    public final Page1 page;
    public Page1AdHolder(Page1 page) {
        this.page = page;
    }
}
