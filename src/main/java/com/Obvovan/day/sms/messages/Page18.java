/*
 * Displays one brotherly message in a sequence of pages, with Previous leading to Page17 and Next
 * to Page18's successor, Page19, and a button that shares the message as plain text. All setup
 * happens in onCreate: it initializes the Mobile Ads SDK, attaches listeners, shows the text,
 * builds a sized banner view and asynchronously loads an interstitial. interstitialAd ties the
 * handlers together. When it is null, the buttons and the back key act immediately. When it holds
 * an ad, they show it first, and the buttons move on only from its dismiss or show-failure
 * callback.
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

public class Page18 extends AppCompatActivity {
    /**
     * Displayed in the body with an added newline, and passed unchanged as the shared text.
     */
    public String shareText="It's double scoops of fun\nHaving a bro like you\nCoz you're a best friend\nAnd brother\nAll in ONE ";

    /**
     * Replaced on each Share click; only the latest intent is kept.
     */
    public Intent shareIntent ;
    public AdView bannerAdView;
    /**
     * Null from creation until onAdLoaded, and reset to null on a failed load; the back key and
     * both buttons check it.
     */
    public InterstitialAd interstitialAd;


    @Override
    public void onBackPressed() {
        // super.onBackPressed() is never called here; the back dispatcher runs only when no ad is
        // loaded.
        if (interstitialAd != null) {
            // Shown with the most recently set callback: Page18AdCallback from onAdLoaded, unless
            // a navigation button has since installed its own.
            interstitialAd.show(this);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page18);

        // Called each time this page is created. The listener only writes logs, and the
        // interstitial load further down does not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                // Logs one line per adapter, using each key to fetch its status; with no adapters
                // the loop body never runs.
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    // String.format throws unless status.getLatency() returns an integer type,
                    // because of %d.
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
                    // show() comes before setFullScreenContentCallback, and that call replaces the
                    // Page18AdCallback from onAdLoaded, so dismissing the ad now only triggers the
                    // move to Page17.
                    interstitialAd.show(Page18.this);
                    // The switch to Page17 happens only inside onAdDismissedFullScreenContent();
                    // until that callback fires, the page stays.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page18.this, Page17.class);
                            // finish() before startActivity removes this page from the back stack,
                            // so moving between pages does not keep adding activities; a finishing
                            // activity can still start another.
                            finish();
                            startActivity(intent);
                            // Backward moves slide in from the left; the Next button uses the
                            // opposite animations.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // If the ad cannot be shown, the dismiss path runs anyway, so Page17
                            // still opens.
                            onAdDismissedFullScreenContent();
                        }
                    });
                } else {
                    // Taken while no ad is loaded, either because loading is still in progress or
                    // because it failed; this navigates straight away.
                    Intent intent = new Intent(Page18.this, Page17.class);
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
                    // Same pattern as Previous, with Page19 as the target and a right-to-left
                    // slide; the last button clicked decides which callback the ad holds.
                    interstitialAd.show(Page18.this);
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page18.this, Page19.class);
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Show failures fall through to the dismiss handler, so Page19 still
                            // opens.
                            onAdDismissedFullScreenContent();
                        }
                    });
                }else {
                    Intent intent = new Intent(Page18.this, Page19.class);
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });


        final TextView textView = findViewById(R.id.body);
        // Only the on-screen copy gets the extra newline.
        textView.setText(shareText+"\n");


        //Share text content via Intent
        Button share = findViewById(R.id.sharebtn);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new ACTION_SEND intent is made per click, and the chooser forces the user to
                // pick a target app each time.
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                // An empty subject is attached; the message travels in EXTRA_TEXT.
                String sub="";
                shareIntent.putExtra(Intent.EXTRA_SUBJECT,sub);
                shareIntent.putExtra(Intent.EXTRA_TEXT,shareText);

                startActivity(Intent.createChooser(shareIntent,"Share to your Friend via"));
            }
        });
        //    Start for Banner AD

        FrameLayout adContainerView = findViewById(R.id.adView);
        // Built in code; R.id.adView is just the container handed to the binder on the next line.
        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Its builder becomes adRequest, whose only use is as an argument to
        // InterstitialRequestBinder.bind.
        AdRequest.Builder builder1 = helpers.BannerAdViewBinder.bind(adContainerView, bannerAdView);

        AdRequest adRequest = new AdRequest(builder1);

        DisplayMetrics outMetrics = helpers.DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixel width divided by density gives dp, then the cast drops the fraction: 720 px at
        // density 2.0 gives exactly 360.
        int adWidth = (int) (widthPixels / density);
        // The SDK decides the banner height for this width and the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // The size must be on bannerAdView before InterstitialRequestBinder.bind receives the view
        // below.
        bannerAdView.setAdSize(adSize);

        // Takes the banner view, now sized, plus adRequest; its builder yields adRequest1 for the
        // interstitial load.
        AdRequest.Builder builder = helpers.InterstitialRequestBinder.bind(bannerAdView, adRequest);

        AdRequest adRequest1 = new AdRequest(builder);

        // Runs asynchronously; any click before a callback arrives sees interstitialAd as null.
        InterstitialAd.load(this,
                getString(R.string.admob_interstitial_id),
                adRequest1,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("ContentValues", loadAdError.getMessage());
                        // With the field null again, the back key and both buttons navigate
                        // directly.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.i("ContentValues", "onAdLoaded");

                        // Remains the ad's callback until Previous or Next swaps in a navigation
                        // callback; the back key does not replace it.
                        interstitialAd.setFullScreenContentCallback(new Page18AdCallback(new Page18AdHolder(Page18.this)));

                    }
                });
        //      End for Ad
    }
}
