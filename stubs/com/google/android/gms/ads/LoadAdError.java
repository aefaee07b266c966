// Stand-in for the ads SDK: no ad network is reached (see README, stubs/).
package com.google.android.gms.ads;

/** Why an ad failed to load; b is the message. */
public class LoadAdError {
    public final String b;

    public LoadAdError(String message) {
        this.b = message;
    }
}
