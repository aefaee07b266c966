package com.Obvovan.day.sms.messages;

/**
 * A page whose content is not in this project: an empty activity that the neighbouring pages
 * navigate to.
 */
public class Page1 extends f.h_2 {
    public a2.a_2 interstitialAd;
}
