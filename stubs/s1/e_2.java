// Stand-in for the ads SDK under its shrunk name: no ad network is reached (see README, stubs/).
package s1;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public class e_2 extends AdSize {
    public e_2(int width, int height) {
        super(width, height);
    }

    public static e_2 a(Context context, int width) {
        return new e_2(width, adaptiveHeight(width));
    }
}
