package com.Obvovan.day.sms.messages;

/**
 * Hands Page19AdCallback the page it acts on.
 */
public class Page19AdHolder {
    public final Page19 page;
    public Page19AdHolder(Page19 page) {
        this.page = page;
    }
}
