// Stand-in for the ads SDK: no ad network is reached (see README, stubs/).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

/** Initialization completes at once and reports one adapter, the stand-in itself. */
public class MobileAds {
    public static final String ADAPTER = "stubs.ads";
    public static final String DESCRIPTION = "Stand-in: no ad network is reached.";

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus(
                Collections.singletonMap(ADAPTER, new AdapterStatus(DESCRIPTION, 0))));
    }
}
