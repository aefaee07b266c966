// Stand-in for the support library's activity base class (see README, stubs/).
package androidx.appcompat.app;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;

public class AppCompatActivity extends Activity {
    private final OnBackPressedDispatcher onBackPressedDispatcher =
            new OnBackPressedDispatcher(new Runnable() {
                @Override
                public void run() {
                    AppCompatActivity.super.onBackPressed();
                }
            });

    /** The back dispatcher: its onBackPressed() runs the platform's own back handling. */
    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }
}
