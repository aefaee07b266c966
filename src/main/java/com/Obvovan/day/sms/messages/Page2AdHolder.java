package com.Obvovan.day.sms.messages;

/**
 * Hands Page2AdCallback the page it acts on.
 */
public class Page2AdHolder {
    public final Page2 page;
    public Page2AdHolder(Page2 page) {
        this.page = page;
    }
}
