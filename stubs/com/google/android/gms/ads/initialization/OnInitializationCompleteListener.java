// Stand-in for the ads SDK: no ad network is reached (see README, stubs/).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
