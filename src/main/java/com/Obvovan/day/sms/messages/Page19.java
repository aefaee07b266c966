/*
 * Presents one quotation about brothers as a page between Page18 (Previous) and Page20 (Next), and
 * can share it as plain text. onCreate initializes the Mobile Ads SDK, wires the navigation and
 * share buttons, shows the quotation, prepares a sized banner view and loads an interstitial
 * asynchronously. The handlers coordinate only through interstitialAd. If it is null, navigation
 * is immediate. If it is set, the ad is shown first, and the buttons navigate from its dismiss
 * callback, with show failures routed to the same path.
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

public class Page19 extends AppCompatActivity {
    /**
     * This text already ends in a newline, so the body, which appends another, ends with two,
     * while the shared text ends with one.
     */
    public String shareText="As we grew up, my brothers acted like they didn't care, but I always knew they looked out for me and were there! ~ Catherine Pulsifer \n";

    /**
     * Each Share click assigns a new intent here.
     */
    public Intent shareIntent ;
    public AdView bannerAdView;
    /**
     * Holds the loaded ad or null; it becomes non-null only in onAdLoaded and returns to null on a
     * failed load.
     */
    public InterstitialAd interstitialAd;


    @Override
    public void onBackPressed() {
        // There is no call to super.onBackPressed(); the back dispatcher runs only when no ad has
        // loaded.
        if (interstitialAd != null) {
            // The ad uses its current callback: Page19AdCallback from onAdLoaded, or a navigation
            // callback if a button set one first.
            interstitialAd.show(this);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page19);

        // This runs on every creation of the page and only logs results; the interstitial load
        // below is not gated on it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                // Every key is fetched back from the map and logged once; an empty map produces no
                // output.
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    // With %d, status.getLatency() must return an integer type, or String.format
                    // throws.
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
                    // Showing happens before the callback is set, and setting it overwrites the
                    // Page19AdCallback from onAdLoaded, so dismissal now only leads to Page18.
                    interstitialAd.show(Page19.this);
                    // Only onAdDismissedFullScreenContent() on this callback opens Page18; if it
                    // never runs, the page stays open.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page19.this, Page18.class);
                            // This page finishes before Page18 starts, so the back stack stays
                            // flat as the user pages around; startActivity is still allowed on a
                            // finishing activity.
                            finish();
                            startActivity(intent);
                            // The left-entering slide marks a backward move; Next uses the mirror
                            // image.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Failure to show still takes the user to Page18 through the dismiss
                            // handler.
                            onAdDismissedFullScreenContent();
                        }
                    });
                } else {
                    // When no ad is ready (still loading or failed), the jump to Page18 happens at
                    // once.
                    Intent intent = new Intent(Page19.this, Page18.class);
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
                if (interstitialAd != null) {
                    // Mirrors Previous with Page20 as the target and a right-to-left slide; the
                    // callback from the most recent click is the one that runs.
                    interstitialAd.show(Page19.this);
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page19.this, Page20.class);
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            onAdDismissedFullScreenContent();
                        }
                    });
                } else {
                    Intent intent = new Intent(Page19.this, Page20.class);
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });



        final TextView textView = findViewById(R.id.body);
        // For example, the body ends "...Catherine Pulsifer \n\n" on screen.
        textView.setText(shareText+"\n");


        //Share text content via Intent
        Button share = findViewById(R.id.sharebtn);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click creates an ACTION_SEND intent, and createChooser shows the picker
                // every time.
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                // The subject extra is empty; the quotation goes in EXTRA_TEXT.
                String sub="";
                shareIntent.putExtra(Intent.EXTRA_SUBJECT,sub);
                shareIntent.putExtra(Intent.EXTRA_TEXT,shareText);

                startActivity(Intent.createChooser(shareIntent,"Share to your Friend via"));
            }
        });
        //    Start for Banner AD

        FrameLayout adContainerView = findViewById(R.id.adView);
        // Created in code; the layout provides only the container view passed to the binder.
        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // The returned builder becomes adRequest, which is then only fed into
        // InterstitialRequestBinder.bind.
        AdRequest.Builder builder1 = helpers.BannerAdViewBinder.bind(adContainerView, bannerAdView);

        AdRequest adRequest = new AdRequest(builder1);

        DisplayMetrics outMetrics = helpers.DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The dp width is truncated: 1440 px at density 3.5 is 411.43, stored as 411.
        int adWidth = (int) (widthPixels / density);
        // The adaptive size lets the SDK pick the height for this width in the current
        // orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // Setting the size first means InterstitialRequestBinder.bind gets a view that already has
        // it.
        bannerAdView.setAdSize(adSize);

        // The builder built from the sized banner and adRequest becomes adRequest1, the request
        // for the interstitial.
        AdRequest.Builder builder = helpers.InterstitialRequestBinder.bind(bannerAdView, adRequest);

        AdRequest adRequest1 = new AdRequest(builder);

        // The load is asynchronous; until a callback fires, interstitialAd stays null and clicks
        // navigate directly.
        InterstitialAd.load(this,
                getString(R.string.admob_interstitial_id),
                adRequest1,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("ContentValues", loadAdError.getMessage());
                        // Null again means the back key and both buttons skip the ad.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.i("ContentValues", "onAdLoaded");
                        // This callback stays until Previous or Next replaces it; back presses
                        // keep it.
                        interstitialAd.setFullScreenContentCallback(new Page19AdCallback(new Page19AdHolder(Page19.this)));
                    }
                });
        //      End for Ad
    }
}
