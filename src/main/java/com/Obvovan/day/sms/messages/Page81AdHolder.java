package com.Obvovan.day.sms.messages;

/**
 * Hands Page81AdCallback the page it acts on.
 */
public class Page81AdHolder {
    public final Page81 page;
    public Page81AdHolder(Page81 page) {
        this.page = page;
    }
}
