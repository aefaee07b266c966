// Stand-in for the ads SDK under its shrunk name: no ad network is reached (see README, stubs/).
package s1;

import com.google.android.gms.ads.FullScreenContentCallback;

public class i_2 extends FullScreenContentCallback {
}
