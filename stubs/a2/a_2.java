// Stand-in for the ads SDK under its shrunk name: no ad network is reached (see README, stubs/).
package a2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** InterstitialAd under its shrunk names: a = load, d = show, b = set the callback. */
public class a_2 extends InterstitialAd {
    public static void a(Context context, String adUnitId, s1.d_2 request, b_2 loadCallback) {
        if (fills()) {
            loadCallback.b(new a_2());
        } else {
            loadCallback.a(new s1.j_2(NO_FILL));
        }
    }

    public void d(Activity activity) {
        show(activity);
    }

    public void b(FullScreenContentCallback callback) {
        setFullScreenContentCallback(callback);
    }
}
