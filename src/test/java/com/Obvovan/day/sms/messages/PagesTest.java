/*
 * Runs every page class in PAGES through the same checks. Each test loops over all pages and opens
 * a fresh activity for each case with Robolectric's full setup. Pages are found by name, so each
 * number must match a class PageN with public fields shareText and interstitialAd; the failure
 * test also needs PageNAdHolder and PageNAdCallback. Interstitials load only after setFill(true),
 * and the @After hook turns fill off again. Showing an ad is posted to the main looper, so tests
 * that show one idle the looper before checking navigation.
 */
package com.Obvovan.day.sms.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The jobs that every page does, each page class being its own copy of the code. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    /**
     * The neighbours n - 1 and next(n) must also exist as classes even when they are not listed
     * here; for example, previous from 93 expects Page92, and next from 8 expects Page9.
     */
    private static final int[] PAGES = {2, 6, 7, 8, 17, 18, 19, 57, 58, 59, 60, 61, 62, 63, 68, 69, 70,
            79, 80, 81, 82, 83, 84, 85, 93, 94};

    @After
    public void noFill() {
        // Fill is static state on InterstitialAd, so without this reset it would carry into
        // whichever test runs next.
        InterstitialAd.setFill(false);
    }

    private static Class<? extends Activity> page(int n) throws ClassNotFoundException {
        // Throws ClassNotFoundException for a number that has no PageN class.
        return Class.forName("com.Obvovan.day.sms.messages.Page" + n).asSubclass(Activity.class);
    }

    private static Activity open(int n) throws Exception {
        // Because setup() runs the whole start-up, the layout, the banner and the interstitial
        // load are all in place when this returns.
        return Robolectric.buildActivity(page(n)).setup().get();
    }

    private static Object field(Activity page, String name) throws Exception {
        // getField sees only public members, so a private shareText or interstitialAd would throw
        // NoSuchFieldException.
        return page.getClass().getField(name).get(page);
    }

    private static void idle() {
        // Runs the tasks posted to the main looper, which is where InterstitialAd.show delivers
        // its shown, dismissed or failed callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Forward means slide in from the right and out to the left; backward means the reverse.
     * getNextStartedActivity consumes the intent it returns, so each call checks a new start.
     */
    private static void assertMoved(Activity page, int target, boolean forward) throws Exception {
        ShadowActivity shadow = shadowOf(page);
        String where = page.getClass().getSimpleName();
        Intent started = shadow.getNextStartedActivity();
        assertNotNull(where, started);
        assertEquals(where, page(target).getName(), started.getComponent().getClassName());
        assertTrue(where, page.isFinishing());
        assertEquals(where, forward ? R.anim.slide_in_right : R.anim.slide_in_left,
                shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(where, forward ? R.anim.slide_out_left : R.anim.slide_out_right,
                shadow.getPendingTransitionExitAnimationResourceId());
    }

    private static int next(int n) {
        // Page 94's next button leads back to Page94 itself, so next(93) and next(94) are both 94.
        return n == 94 ? 94 : n + 1;
    }

    @Test
    public void eachPageShowsItsMessage() throws Exception {
        for (int n : PAGES) {
            Activity page = open(n);
            String body = ((TextView) page.findViewById(R.id.body)).getText().toString();
            // The body may carry more after the message, so only a prefix match on shareText is
            // required.
            assertTrue("Page" + n, body.startsWith((String) field(page, "shareText")));
        }
    }

    @Test
    public void shareSendsTheMessageAsPlainText() throws Exception {
        for (int n : PAGES) {
            Activity page = open(n);
            page.findViewById(R.id.sharebtn).performClick();
            Intent chooser = shadowOf(page).getNextStartedActivity();
            assertEquals("Page" + n, Intent.ACTION_CHOOSER, chooser.getAction());
            // The ACTION_SEND intent travels inside the chooser as its EXTRA_INTENT.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertEquals(field(page, "shareText"), send.getStringExtra(Intent.EXTRA_TEXT));
            // The subject must be present and empty; a missing extra would read as null and fail.
            assertEquals("", send.getStringExtra(Intent.EXTRA_SUBJECT));
        }
    }

    @Test
    public void previousAndNextMoveAtOnceWithoutAnInterstitial() throws Exception {
        for (int n : PAGES) {
            Activity page = open(n);
            page.findViewById(R.id.previous).performClick();
            assertMoved(page, n - 1, false);

            page = open(n);
            page.findViewById(R.id.next).performClick();
            assertMoved(page, next(n), true);
        }
    }

    @Test
    public void backLeavesThePageWithoutAnInterstitial() throws Exception {
        for (int n : PAGES) {
            Activity page = open(n);
            page.onBackPressed();
            assertTrue("Page" + n, page.isFinishing());
        }
    }

    @Test
    public void aLoadedInterstitialShowsBeforeEachMove() throws Exception {
        InterstitialAd.setFill(true);
        for (int n : PAGES) {
            Activity page = open(n);
            page.findViewById(R.id.previous).performClick();
            // With an ad loaded, a click only calls show, which is posted, so before idling
            // nothing has started and the page stays open.
            assertNull("Page" + n, shadowOf(page).getNextStartedActivity());
            assertFalse(page.isFinishing());
            idle();
            assertMoved(page, n - 1, false);

            page = open(n);
            page.findViewById(R.id.next).performClick();
            assertNull("Page" + n, shadowOf(page).getNextStartedActivity());
            idle();
            assertMoved(page, next(n), true);

            page = open(n);
            assertNotNull("Page" + n, field(page, "interstitialAd"));
            // Back shows the ad instead of leaving. The shown callback clears interstitialAd and
            // the dismissal finishes the page, with no activity started.
            page.onBackPressed();
            assertFalse(page.isFinishing());
            idle();
            assertNull("Page" + n, field(page, "interstitialAd"));
            assertTrue("Page" + n, page.isFinishing());
            assertNull(shadowOf(page).getNextStartedActivity());

            // An ad that was already shown elsewhere fails to show: the page still moves.
            for (int button : new int[] {R.id.previous, R.id.next}) {
                page = open(n);
                InterstitialAd spent = (InterstitialAd) field(page, "interstitialAd");
                // Showing the ad once on a throwaway page marks this instance as shown, so its
                // next show reports a failure instead.
                spent.show(page);
                idle();
                page = open(n);
                // Setting the spent ad on a fresh page sends the click down the failure path,
                // where navigation must still happen.
                page.getClass().getField("interstitialAd").set(page, spent);
                page.findViewById(button).performClick();
                idle();
                assertMoved(page, button == R.id.next ? next(n) : n - 1, button == R.id.next);
            }
        }
    }

    @Test
    public void anInterstitialThatFailsToShowIsDropped() throws Exception {
        InterstitialAd.setFill(true);
        for (int n : PAGES) {
            Activity page = open(n);
            // Builds the holder and the callback through their one-argument constructors, then
            // fires the failure directly without going through the looper.
            Object holder = Class.forName(page.getClass().getName() + "AdHolder")
                    .getConstructor(page.getClass()).newInstance(page);
            Object callback = Class.forName(page.getClass().getName() + "AdCallback")
                    .getConstructor(holder.getClass()).newInstance(holder);
            ((com.google.android.gms.ads.FullScreenContentCallback) callback)
                    .onAdFailedToShowFullScreenContent(new com.google.android.gms.ads.AdError());
            // A failure must clear the ad but leave the page open; only a dismissal finishes it.
            assertNull("Page" + n, field(page, "interstitialAd"));
            assertFalse(page.isFinishing());
        }
    }

    @Test
    public void theBannerFillsTheScreenWidthWithItsUnit() throws Exception {
        for (int n : PAGES) {
            Activity page = open(n);
            FrameLayout container = page.findViewById(R.id.adView);
            AdView banner = (AdView) container.getChildAt(0);
            DisplayMetrics metrics = page.getResources().getDisplayMetrics();
            assertEquals("Page" + n, page.getString(R.string.banner_ad_unit_id), banner.adUnitId);
            // The width in dp is truncated: for example, 1080 px at density 2.625 gives 411.43,
            // which becomes 411.
            assertEquals((int) (metrics.widthPixels / metrics.density), banner.adSize.width);
            // A non-null request shows that loadAd ran after the unit id and size were set,
            // because loadAd throws otherwise.
            assertNotNull(banner.request);
        }
    }
}
