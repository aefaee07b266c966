// Stand-in for the ads SDK under its shrunk name: no ad network is reached (see README, stubs/).
package s1;

import com.google.android.gms.ads.LoadAdError;

public class j_2 extends LoadAdError {
    public j_2(String message) {
        super(message);
    }
}
