package com.Obvovan.day.sms.messages;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * A page whose content is not in this project: an empty activity that the neighbouring pages
 * navigate to.
 */
public class Page1 extends AppCompatActivity {
    public InterstitialAd interstitialAd;
}
