/*
 * Checks ShareActivity's screen: the policy text, the share chooser, and the two buttons that open
 * store pages. The @Before hook sets up a new activity for every test, so intents started in one
 * test are never seen by another.
 */
package com.Obvovan.day.sms.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    private ShareActivity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
    }

    private void tap(String word) {
        ArrayList<View> found = new ArrayList<>();
        // Matches views whose text contains the word anywhere in the window. Exactly one match is
        // required, so a second view with the same word fails the test rather than clicking the
        // wrong view.
        activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(word, 1, found.size());
        found.get(0).performClick();
    }

    private Intent started() {
        // Returns the oldest started intent not yet read, so consecutive calls see consecutive
        // starts.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsThePolicy() {
        TextView policy = activity.findViewById(R.id.dmcapolicybody);
        // Only the heading line is fixed; the rest of the policy may change without failing this
        // test.
        assertTrue(policy.getText().toString().startsWith("DMCA policy\n"));
    }

    @Test
    public void shareSendsThePromotionalText() {
        activity.findViewById(R.id.sharebtn).performClick();
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(activity.shareText, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void rateUsAndMoreAppsOpenTheStorePages() {
        tap("Rate us");
        Intent rate = started();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.Obvovan.day.sms.messages",
                rate.getDataString());

        // Reading the rate intent already consumed it, so the next call sees only the start from
        // More apps.
        tap("More apps");
        Intent more = started();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Publisher",
                more.getDataString());
    }
}
