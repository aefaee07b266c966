/*
 * Shows one brotherly message as a page in a chain, where Previous opens Page16 and Next opens
 * Page18, and lets the user share the message as plain text. onCreate does all the wiring: it
 * starts the Mobile Ads SDK, sets the button listeners, fills the body text, sizes a banner view
 * and starts an asynchronous interstitial load into interstitialAd. That field is the state every
 * handler shares. While it is null (still loading, or the load failed), navigation happens at
 * once. Once it is set, the buttons and the back key show the ad first, and the buttons navigate
 * only from the ad's dismiss or failure callback.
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

import java.util.Map;

public class Page17 extends AppCompatActivity {
    /**
     * Used twice: the body TextView shows it with one extra trailing newline, and the share intent
     * sends it unchanged.
     */
    public String shareText="It takes wonderful things\nTo make a brother like u\nGenerosity and kindness\nYou're really very special\nI want you to know my feelings ";

    /**
     * Rebuilt on every Share click, so it only ever holds the most recent intent.
     */
    public Intent shareIntent ;
    public AdView bannerAdView;
    /**
     * Stays null until onAdLoaded runs and is set back to null if the load fails; onBackPressed
     * and both navigation buttons branch on it.
     */
    public InterstitialAd interstitialAd;


    @Override
    public void onBackPressed() {
        // Neither branch calls super.onBackPressed(); without a loaded ad, the back dispatcher runs
        // instead.
        if (interstitialAd != null) {
            // The ad runs whichever full-screen callback was set last: the Page17AdCallback from
            // onAdLoaded, or the navigation callback installed by an earlier Previous or Next
            // click.
            interstitialAd.show(this);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page17);

        // Runs on every creation of this page, and its listener only logs; nothing waits for it,
        // and InterstitialAd.load below is started without waiting for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                // Each adapter name is looked up in the map and logged on its own line; an empty
                // map logs nothing.
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    // The %d needs status.getLatency() to return an integer type; otherwise
                    // String.format throws.
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass,  status.getDescription(), status.getLatency()));
                }
            }
        });

        //Navigation buttons
        Button previous = findViewById(R.id.previous);
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (interstitialAd != null) {
                    // The ad is shown first and its callback is set afterwards. The new callback
                    // replaces the Page17AdCallback set in onAdLoaded, so on dismiss only the jump
                    // to Page16 below runs.
                    interstitialAd.show(Page17.this);
                    // Navigation waits for onAdDismissedFullScreenContent() on this callback; if it
                    // never runs, the page stays open.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page17.this, Page16.class);
                            // Finishing before starting Page16 takes this page off the back stack,
                            // so paging back and forth does not pile up activities. startActivity
                            // still works because a finishing activity is not yet destroyed.
                            finish();
                            startActivity(intent);
                            // The slide enters from the left for backward moves; Next uses the
                            // mirrored pair.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // A show failure is routed to the dismiss handler so the user still
                            // reaches Page16 when the ad cannot display.
                            onAdDismissedFullScreenContent();
                        }
                    });
                } else{
                    // No ad is available (load pending or failed), so this runs the same finish,
                    // start and slide steps as the dismiss handler, without the ad.
                    Intent intent = new Intent(Page17.this, Page16.class);
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
        });

        Button next = findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Next mirrors Previous, but it targets Page18 and slides right to left; whichever
                // button was clicked last owns the ad's callback.
                if (interstitialAd != null) {
                    interstitialAd.show(Page17.this);
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page17.this, Page18.class);
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            onAdDismissedFullScreenContent();
                        }
                    });
                } else {
                    Intent intent = new Intent(Page17.this, Page18.class);
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
            }
        });


        TextView textView = findViewById(R.id.body);
        // The appended newline exists only in the displayed text, not in what Share sends.
        textView.setText(shareText+"\n");


        //Share text content via Intent
        Button share = findViewById(R.id.sharebtn);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds a fresh ACTION_SEND intent, and createChooser always shows the
                // app picker instead of using a default app.
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                // The subject extra is set but empty; only EXTRA_TEXT carries the message.
                String sub="";
                shareIntent.putExtra(Intent.EXTRA_SUBJECT,sub);
                shareIntent.putExtra(Intent.EXTRA_TEXT,shareText);

                startActivity(Intent.createChooser(shareIntent,"Share to your Friend via"));
            }
        });

        //    Start for Banner AD

        FrameLayout adContainerView = findViewById(R.id.adView);
        // The banner view is created in code rather than inflated; the layout only supplies the
        // R.id.adView container passed to the binder next.
        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // The builder returned here is wrapped into adRequest, which is used only as input to
        // InterstitialRequestBinder.bind below.
        AdRequest.Builder builder1 = helpers.BannerAdViewBinder.bind(adContainerView, bannerAdView);

        AdRequest adRequest = new AdRequest(builder1);

        DisplayMetrics outMetrics = helpers.DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp and truncates: a 1080 px wide screen at density 2.625 gives
        // 411.43, so adWidth is 411.
        int adWidth = (int) (widthPixels / density);
        // The SDK picks the banner height for this dp width in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // The size is set before bannerAdView is handed to InterstitialRequestBinder.bind below, so
        // that call sees it.
        bannerAdView.setAdSize(adSize);

        // Receives the sized banner view plus the first request; the builder it returns becomes
        // adRequest1, the request used for the interstitial load.
        AdRequest.Builder builder = helpers.InterstitialRequestBinder.bind(bannerAdView, adRequest);

        AdRequest adRequest1 = new AdRequest(builder);

        // The load is asynchronous, so clicks made before one of these callbacks runs take the
        // null branch and navigate directly.
        InterstitialAd.load(this,
                getString(R.string.admob_interstitial_id),
                adRequest1,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("ContentValues", loadAdError.getMessage());
                        // Resetting to null makes the back key and both buttons fall back to
                        // direct navigation.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.i("ContentValues", "onAdLoaded");

                        // This default callback stays in place until a Previous or Next click
                        // replaces it; the back key alone leaves it unchanged.
                        interstitialAd.setFullScreenContentCallback(new Page17AdCallback(new Page17AdHolder(Page17.this)));

                    }
                });
        //      End for Ad
    }
}
