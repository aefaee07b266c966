package helpers;

import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class BannerAdViewBinder {
    /** Puts the banner view in its container and returns a builder for the banner's request. */
    public static AdRequest.Builder bind(FrameLayout container, AdView adView) {
        container.addView(adView);
        return new AdRequest.Builder();
    }
}
