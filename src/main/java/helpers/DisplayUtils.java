package helpers;

import android.util.DisplayMetrics;
import android.view.Display;

public class DisplayUtils {
    /** The display's metrics, such as its width in pixels and its density. */
    public static DisplayMetrics getDisplayMetrics(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }
}
