// Stand-in for the support library's activity base class under its shrunk name (see README, stubs/).
package f;

import android.app.Activity;

public class h_2 extends Activity {
    /** The back dispatcher: b() runs the platform's own back handling, which leaves the page. */
    public final BackDispatcher h = new BackDispatcher();

    public class BackDispatcher {
        public void b() {
            h_2.super.onBackPressed();
        }
    }
}
