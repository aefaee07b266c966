package helpers;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class InterstitialRequestBinder {
    /**
     * Loads the banner, which must have its unit id and size by now, with its request, and returns
     * a builder for the interstitial's request.
     */
    public static AdRequest.Builder bind(AdView adView, AdRequest bannerRequest) {
        adView.loadAd(bannerRequest);
        return new AdRequest.Builder();
    }
}
