package com.Obvovan.day.sms.messages;

/**
 * A page whose content is not in this project: an empty activity that the neighbouring pages
 * navigate to.
 */
public class Page16 extends f.h_2 {
}
