package com.Obvovan.day.sms.messages;

/**
 * Hands Page85AdCallback the page it acts on.
 */
public class Page85AdHolder {
    public final Page85 page;
    public Page85AdHolder(Page85 page) {
        this.page = page;
    }
}
