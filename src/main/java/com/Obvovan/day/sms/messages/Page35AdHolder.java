package com.Obvovan.day.sms.messages;

/**
 * Hands Page35AdCallback the page it acts on.
 */
public class Page35AdHolder {
    public final Page35 page;
    public Page35AdHolder(Page35 page) {
        this.page = page;
    }
}
