// Stand-in for the ads SDK: no ad network is reached (see README, stubs/).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * A full-screen ad. A load answers "no fill" unless a test has called setFill(true); showing
 * posts to the main looper, then reports shown and dismissed to the callback set at that time.
 * An ad shows once: a later show reports a failure to show instead.
 */
public class InterstitialAd {
    public static final String NO_FILL = "No fill.";
    private static boolean fill;
    private FullScreenContentCallback callback;
    private boolean shown;

    /** For tests only: whether loads hand out an ad. */
    public static void setFill(boolean fill) {
        InterstitialAd.fill = fill;
    }

    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback loadCallback) {
        if (fill) {
            loadCallback.onAdLoaded(new InterstitialAd());
        } else {
            loadCallback.onAdFailedToLoad(new LoadAdError(NO_FILL));
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (shown) {
                    if (callback != null) {
                        callback.onAdFailedToShowFullScreenContent(new AdError());
                    }
                    return;
                }
                shown = true;
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                }
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            }
        });
    }
}
