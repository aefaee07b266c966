package com.Obvovan.day.sms.messages;

/**
 * Hands Page18AdCallback the page it acts on.
 */
public class Page18AdHolder {
    public final Page18 page;
    public Page18AdHolder(Page18 page) {
        this.page = page;
    }
}
