// Stand-in for the ads SDK under its shrunk name: no ad network is reached (see README, stubs/).
package s1;

import android.content.Context;

import com.google.android.gms.ads.AdView;

public class g_2 extends AdView {
    public g_2(Context context) {
        super(context);
    }
}
