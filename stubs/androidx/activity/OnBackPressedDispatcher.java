// Stand-in for the support library's back dispatcher (see README, stubs/).
package androidx.activity;

/** With no back callbacks registered, onBackPressed() runs the fallback it was given. */
public class OnBackPressedDispatcher {
    private final Runnable fallbackOnBackPressed;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    public void onBackPressed() {
        fallbackOnBackPressed.run();
    }
}
