// Stand-in for the ads SDK: no ad network is reached (see README, stubs/).
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner view. It keeps what it was given, so a test can read it. */
public class AdView extends View {
    public String adUnitId;
    public AdSize adSize;
    public AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Like the SDK, refuses a load before the unit id and the size are set. */
    public void loadAd(AdRequest request) {
        if (adUnitId == null || adSize == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        this.request = request;
    }
}
