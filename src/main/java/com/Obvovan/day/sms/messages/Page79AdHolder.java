package com.Obvovan.day.sms.messages;

/**
 * Hands Page79AdCallback the page it acts on.
 */
public class Page79AdHolder {
    public final Page79 page;
    public Page79AdHolder(Page79 page) {
        this.page = page;
    }
}
