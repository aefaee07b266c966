/*
 * Presents a single quote as the page between Page60 and Page62, with previous, next and share
 * buttons, an adaptive banner and an interstitial. onCreate does all setup in order: SDK start,
 * navigation listeners, body text, share listener, banner sizing, then an asynchronous
 * interstitial load. The interstitialAd field is the shared state: the load callbacks fill or
 * clear it, and the back key and both navigation buttons test it. A tap with an ad present shows
 * the ad and moves on only once the ad is dismissed or fails to show; with no ad the move is
 * immediate.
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

public class Page61 extends AppCompatActivity {

    /**
     * Sent as the share text; it matches the displayed body, including the escaped quote mark,
     * except that it ends with one newline instead of two.
     */
    public String shareText = "If you don't understand how a woman could both love her sister dearly and want to wring her neck at the same time, then you were probably an only child.\" \n";
    /**
     * Rebuilt from scratch on each share tap; nothing else in this class reads it.
     */
    public Intent shareIntent;
    public AdView adView;
    /**
     * Null from creation until a load succeeds, and null again after a failed load; its nullness
     * decides whether back and the navigation buttons show an ad first.
     */
    public InterstitialAd interstitialAd;
    @Override
    public void onBackPressed() {
        // With an ad loaded, back shows the ad and does not navigate in this call.
        // The back dispatcher runs only when there is no ad.
        if (interstitialAd != null) {
            interstitialAd.show(Page61.this);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page61);
        // SDK start-up is asynchronous and its listener only writes log lines, so setup below
        // continues without waiting.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    // Logs each adapter's name, description and latency as reported by the
                    // initialization status.
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });
        Button previous = findViewById(R.id.previous);
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When an ad is ready, the page change waits for the ad to end.
                if (interstitialAd != null) {
                    interstitialAd.show(Page61.this);
                    // Overrides the callback set at load time, so dismissing this ad leads to
                    // Page60 rather than to Page61AdCallback's handling.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            // Ad has been dismissed, navigate to the previous activity
                            Intent prev = new Intent(Page61.this, Page60.class);
                            // The page finishes before Page60 starts, so Page61 is not left
                            // underneath it on the back stack.
                            finish();
                            startActivity(prev);
                            // Backward moves slide in from the left and out to the right; forward
                            // moves use the opposite pair.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // If the ad cannot be shown, the dismissal handler runs anyway so the
                            // user still lands on Page60.
                            onAdDismissedFullScreenContent();
                        }
                    });
                } else {
                    // Without an ad the same finish, start and animation steps run at once.
                    Intent prev = new Intent(Page61.this, Page60.class);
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
                    interstitialAd.show(Page61.this);
                    // Same override as for the previous button, but dismissal here opens Page62.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            // Ad has been dismissed, navigate to the next activity
                            Intent next = new Intent(Page61.this, Page62.class);
                            finish();
                            startActivity(next);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // A show failure still carries the user forward to Page62.
                            onAdDismissedFullScreenContent();
                        }
                    });
                } else {
                    Intent next = new Intent(Page61.this, Page62.class);
                    finish();
                    startActivity(next);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });
        TextView bodyTextView = findViewById(R.id.body);
        // On-screen text, with two trailing newlines where shareText has one.
        String body= "If you don't understand how a woman could both love her sister dearly and want to wring her neck at the same time, then you were probably an only child.\" \n\n";
        bodyTextView.setText(body);
        Button sharebtn=findViewById(R.id.sharebtn);

        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new plain-text ACTION_SEND intent each tap, with an empty subject; wrapping it
                // in a chooser titles the picker and asks every time.
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                // Set the subject and text to share
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);

                // Launch the sharing activity
                startActivity(Intent.createChooser(shareIntent, "Share to your Friend via"));
            }
        });

        // The FrameLayout with id adView only hosts the banner; the AdView is built here and takes
        // its unit id from the banner_ad_unit_id string.
        FrameLayout frameLayout = this.findViewById(R.id.adView);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // BannerAdViewBinder gets both the container and the view, and build() on its result gives
        // the banner request reused for the interstitial request.
        AdRequest adRequest = BannerAdViewBinder.bind(frameLayout, adView).build();

        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // Pixel width divided by density gives width in dp, cut to an int: 720 px at density 2.0
        // gives 360.
        int adWidth = (int)(metrics.widthPixels / metrics.density);
        // The SDK picks an anchored adaptive banner height for this dp width in the present
        // orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Page61.this, adWidth);
        adView.setAdSize(adSize);
        AdRequest interstitialReq = InterstitialRequestBinder.bind(adView, adRequest).build();

        // The load finishes later on a callback; before then interstitialAd remains null and taps
        // navigate without an ad.
        InterstitialAd.load(this,  getString(R.string.admob_interstitial_id), interstitialReq, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd mInterstitialAd) {
                interstitialAd = mInterstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                // Installs a default Page61AdCallback around a Page61AdHolder for this activity;
                // it governs an ad shown by the back key and is swapped out when a navigation
                // button shows the ad.
                interstitialAd.setFullScreenContentCallback(new Page61AdCallback(new Page61AdHolder(Page61.this)));
            }
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("ContentValues", loadAdError.getMessage());
                // With the field null, back and both buttons skip the ad and navigate right away.
                interstitialAd = null;
            }
        });
    }




}
