/*
 * Checks the manifest's launcher entries. It asks the package manager for every activity of this
 * app that answers a main launcher intent, starts each with Robolectric's full setup, and requires
 * that none is finishing. The sorted names must then be exactly Page2 and ShareActivity, so adding
 * or removing a launcher entry fails this test.
 */
package com.Obvovan.day.sms.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LaunchersTest {
    @Test
    public void theLaunchersArePage2AndTheShareScreenAndEachOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Limiting the intent to this package keeps launchers of other installed apps out of the
        // list.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<String> launchers = new ArrayList<>();
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(main, 0)) {
            launchers.add(info.activityInfo.name);
            Activity activity = Robolectric.buildActivity(
                    Class.forName(info.activityInfo.name).asSubclass(Activity.class)).setup().get();
            assertFalse(activity.isFinishing());
        }
        // Sorting makes the check independent of the order the package manager returns; Page2's
        // full name sorts first because P precedes S.
        launchers.sort(null);
        assertEquals(Arrays.asList(Page2.class.getName(), ShareActivity.class.getName()), launchers);
    }
}
