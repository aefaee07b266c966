// Stand-in for the ads SDK under its shrunk name: no ad network is reached (see README, stubs/).
package s1;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import java.util.Collections;

/** Like MobileAds.initialize. */
public class l_2 {
    public static void a(Context context, w1.c_2 listener) {
        listener.a(new w1.b_2(Collections.singletonMap(
                MobileAds.ADAPTER, new w1.a_2(MobileAds.DESCRIPTION, 0))));
    }
}
