// Stand-in for the ads SDK under its shrunk name: no ad network is reached (see README, stubs/).
package s1;

import com.google.android.gms.ads.AdRequest;

public class d_2 extends AdRequest {
    public d_2(a_2 builder) {
        super(builder);
    }

    public static class a_2 extends AdRequest.Builder {
    }
}
