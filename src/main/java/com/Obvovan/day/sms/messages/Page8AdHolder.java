package com.Obvovan.day.sms.messages;

/**
 * Hands Page8AdCallback the page it acts on.
 */
public class Page8AdHolder {
    public final Page8 page;
    public Page8AdHolder(Page8 page) {
        this.page = page;
    }
}
