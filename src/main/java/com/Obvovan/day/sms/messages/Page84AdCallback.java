package com.Obvovan.day.sms.messages;

import android.util.Log;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Interstitial callback that reaches its page only through owner.page, which must be set before
 * any callback fires.
 */
public class Page84AdCallback extends FullScreenContentCallback {
    public final Page84AdHolder owner;
    public Page84AdCallback(Page84AdHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        Log.d("TAG", "The ad was dismissed.");
        owner.page.finish();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        // Make sure to set your reference to null so you don't
        // show it a second time.
        owner.page.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
        // Cleared on failure as on show, so a failed ad is never shown again.
        owner.page.interstitialAd = null;
    }
}
