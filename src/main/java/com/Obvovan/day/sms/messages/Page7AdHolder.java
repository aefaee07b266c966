package com.Obvovan.day.sms.messages;

/**
 * Hands Page7AdCallback the page it acts on.
 */
public class Page7AdHolder {
    public final Page7 page;
    public Page7AdHolder(Page7 page) {
        this.page = page;
    }
}
