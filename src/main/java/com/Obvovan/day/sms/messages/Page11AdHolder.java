package com.Obvovan.day.sms.messages;

/**
 * Hands Page11AdCallback the page it acts on.
 */
public class Page11AdHolder {
    public final Page11 page;
    public Page11AdHolder(Page11 page) {
        this.page = page;
    }
}
