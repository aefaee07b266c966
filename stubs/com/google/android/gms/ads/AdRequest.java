// Stand-in for the ads SDK: no ad network is reached (see README, stubs/).
package com.google.android.gms.ads;

/** An ad request, made by its builder. */
public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
