// Stand-in for the ads SDK: no ad network is reached (see README, stubs/).
package com.google.android.gms.ads;

/** Events of a full-screen ad. All do nothing unless overridden. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
