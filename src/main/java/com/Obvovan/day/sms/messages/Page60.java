/*
 * Shows one fixed quote as a page between Page59 and Page61, with buttons to move back or forward,
 * a share button and two kinds of ads. onCreate wires everything up: it starts the Mobile Ads SDK,
 * sets the quote text, hooks up the buttons, builds a banner sized to the screen width and begins
 * loading an interstitial. The loaded interstitial is kept in a field that the back key and both
 * navigation buttons read. While that field holds an ad, a button tap shows the ad first and moves
 * to the other page only after the ad closes or fails to show; otherwise the move happens at once.
 */
package com.Obvovan.day.sms.messages;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import helpers.BannerAdViewBinder;
import helpers.DisplayUtils;
import helpers.InterstitialRequestBinder;

import java.util.Map;

public class Page60 extends AppCompatActivity {

    /**
     * Text handed to the share chooser; it is the same sentence the page shows, but with one
     * trailing newline where the on-screen body has two.
     */
    public String shareText = "I, who have no sisters or brothers, look with some degree of innocent envy on those who may be said to be born to friends. \n";
    /**
     * Replaced by a new intent on every share tap, so it only holds the most recent one.
     */
    public Intent shareIntent;
    public AdView adView;
    /**
     * Stays null until the load callback stores an ad, and is set back to null if loading fails;
     * the back key and both buttons branch on whether it is null.
     */
    public InterstitialAd interstitialAd;
    @Override
    public void onBackPressed() {
        // With an ad loaded, back shows the ad and does not navigate in this call. Only when there
        // is no ad does the back dispatcher run.
        if (interstitialAd != null) {
            interstitialAd.show(Page60.this);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page60);
        // The completion listener only logs; the rest of onCreate, including the interstitial
        // load, runs without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    // One debug line per adapter in the status map, giving its name, description
                    // and latency.
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });
        Button previous = findViewById(R.id.previous);
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an ad in hand, leaving the page is deferred until the ad screen ends.
                if (interstitialAd != null) {
                    interstitialAd.show(Page60.this);
                    // This callback replaces the one installed when the ad loaded, so from here on
                    // closing the ad leads to Page59 instead of running Page60AdCallback.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            // Ad has been dismissed, navigate to the previous activity
                            Intent prev = new Intent(Page60.this, Page59.class);
                            // Finishing before starting Page59 keeps this page off the back stack
                            // beneath it.
                            finish();
                            startActivity(prev);
                            // Left-in, right-out slides mark a move backward; the next button uses
                            // the mirrored pair.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // A failed show takes the same path as a dismissal, so the user still
                            // reaches Page59 and is not stuck on this page.
                            onAdDismissedFullScreenContent();
                        }
                    });
                } else {
                    // No loaded ad: navigate immediately with the same finish, start and slide
                    // steps.
                    Intent prev = new Intent(Page60.this, Page59.class);
                    finish();
                    startActivity(prev);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
        });
        Button next = findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd != null) {
                    interstitialAd.show(Page60.this);
                    // As with the previous button, this overrides the load-time callback so that
                    // closing the ad opens Page61.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            // Ad has been dismissed, navigate to the next activity
                            Intent next = new Intent(Page60.this, Page61.class);
                            finish();
                            startActivity(next);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Show failure falls through to the dismissal path and still opens
                            // Page61.
                            onAdDismissedFullScreenContent();
                        }
                    });
                } else {
                    Intent next = new Intent(Page60.this, Page61.class);
                    finish();
                    startActivity(next);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });
        TextView bodyTextView = findViewById(R.id.body);
        // Displayed text; it ends with two newlines, unlike shareText.
        String body= "I, who have no sisters or brothers, look with some degree of innocent envy on those who may be said to be born to friends. \n\n";
        bodyTextView.setText(body);
        Button sharebtn=findViewById(R.id.sharebtn);

        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plain-text send intent with an empty subject; the chooser makes the user pick
                // the target app each time.
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                // Set the subject and text to share
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);

                // Launch the sharing activity
                startActivity(Intent.createChooser(shareIntent, "Share to your Friend via"));
            }
        });
        // The layout's adView id names a FrameLayout container; the AdView itself is created in
        // code and given the banner unit id from string resources.
        FrameLayout frameLayout = this.findViewById(R.id.adView);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // The helper receives the container and the new view; calling build() on what it returns
        // yields the request that the interstitial request is later derived from.
        AdRequest adRequest = BannerAdViewBinder.bind(frameLayout, adView).build();

        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // Converts the screen width from pixels to density-independent units, truncating: 1080 px
        // at density 2.75 gives 392.7, cast to 392.
        int adWidth = (int)(metrics.widthPixels / metrics.density);
        // Asks the SDK for an anchored adaptive banner size for that width in the current
        // orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Page60.this, adWidth);
        adView.setAdSize(adSize);
        AdRequest interstitialReq = InterstitialRequestBinder.bind(adView, adRequest).build();

        // Loading is asynchronous; until one of the two callbacks below runs, interstitialAd is
        // still null and the buttons navigate directly.
        InterstitialAd.load(this,  getString(R.string.admob_interstitial_id), interstitialReq, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd mInterstitialAd) {
                interstitialAd = mInterstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                // The load-time callback wraps this activity in a Page60AdHolder; it stays in
                // effect when the back key shows the ad, and is replaced only when a navigation
                // button shows it.
                interstitialAd.setFullScreenContentCallback(new Page60AdCallback(new Page60AdHolder(Page60.this)));
            }
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("ContentValues", loadAdError.getMessage());
                // Clearing the field makes the back key and both buttons fall back to immediate
                // navigation.
                interstitialAd = null;
            }
        });
    }



}
