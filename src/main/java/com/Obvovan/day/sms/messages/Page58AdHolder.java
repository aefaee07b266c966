package com.Obvovan.day.sms.messages;

/**
 * Hands Page58AdCallback the page it acts on.
 */
public class Page58AdHolder {
    public final Page58 page;
    public Page58AdHolder(Page58 page) {
        this.page = page;
    }
}
