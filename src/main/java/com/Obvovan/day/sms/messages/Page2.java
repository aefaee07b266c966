/*
 * Shows one brotherly message early in the page chain, with Previous going to Page1 and Next to
 * Page3, and lets the user share it as plain text. onCreate sets everything up: it starts the
 * Mobile Ads SDK, registers the button listeners, writes the body text, sizes a banner view and
 * begins an asynchronous interstitial load. The interstitialAd field is what the handlers share. A
 * null value means direct navigation. A loaded ad is shown first, and the buttons navigate only
 * after its dismiss callback, or its show-failure callback, which goes through the dismiss path.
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

public class Page2 extends AppCompatActivity {
    /**
     * Shown in the body with a newline appended, and shared exactly as written.
     */
    public String shareText="All for one and one for all\nMy brother and my friend\nWhat fun we have\nThe time we share\nBrothers 'til the end. ";

    /**
     * Overwritten by every Share click.
     */
    public Intent shareIntent ;
    public AdView bannerAdView;
    /**
     * Set only by onAdLoaded and cleared when the load fails; the back key and the buttons decide
     * what to do based on it.
     */
    public InterstitialAd interstitialAd;


    @Override
    public void onBackPressed() {
        // Back never calls super.onBackPressed(); without a loaded ad, the back dispatcher is
        // called instead.
        if (interstitialAd != null) {
            // The ad runs its latest callback, which is Page2AdCallback unless a navigation button
            // has replaced it.
            interstitialAd.show(this);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page2);

        // Invoked on every creation of this page; its listener only logs, and the interstitial
        // load below proceeds without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                // Produces one log line per adapter name found in the map, and none if the map is
                // empty.
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    // status.getLatency() must return an integer type for %d, or String.format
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
                    // Because the ad is shown before its callback is set, the callback set next
                    // replaces Page2AdCallback, and dismissal leads only to Page1.
                    interstitialAd.show(Page2.this);
                    // Going back to Page1 waits for onAdDismissedFullScreenContent() on this
                    // callback; without it the page stays.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page2.this, Page1.class);
                            // Finishing first keeps this page off the back stack, so going back
                            // and forth does not stack activities; a finishing activity can still
                            // start Page1.
                            finish();
                            startActivity(intent);
                            // Sliding in from the left signals a backward move; Next uses the
                            // reverse animations.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Page1 still opens when the ad fails to show, because failure reuses
                            // the dismiss handler.
                            onAdDismissedFullScreenContent();
                        }
                    });
                } else {

                    // Runs when no ad is loaded (load pending or failed) and opens Page1
                    // immediately.
                    Intent intent = new Intent(Page2.this, Page1.class);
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
                    // Same flow as Previous, but it opens Page3 with a right-to-left slide; the
                    // most recently clicked button's callback is the one the ad keeps.
                    interstitialAd.show(Page2.this);
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page2.this, Page3.class);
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
                    Intent intent = new Intent(Page2.this, Page3.class);
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });



        final TextView textView = findViewById(R.id.body);
        // The extra newline is added only to the visible text.
        textView.setText(shareText+"\n");


        //Share text content via Intent
        Button share = findViewById(R.id.sharebtn);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh ACTION_SEND intent each time, with a chooser so the user picks the
                // receiving app.
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                // The subject is empty; EXTRA_TEXT carries the message.
                String sub="";
                shareIntent.putExtra(Intent.EXTRA_SUBJECT,sub);
                shareIntent.putExtra(Intent.EXTRA_TEXT,shareText);

                startActivity(Intent.createChooser(shareIntent,"Share to your Friend via"));
            }
        });

        //    Start for Banner AD

        FrameLayout adContainerView = findViewById(R.id.adView);
        // The banner is created here in code; R.id.adView only supplies the container given to the
        // binder.
        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Wrapped into adRequest, which is used only as input to InterstitialRequestBinder.bind.
        AdRequest.Builder builder1 = helpers.BannerAdViewBinder.bind(adContainerView, bannerAdView);

        AdRequest adRequest = new AdRequest(builder1);

        DisplayMetrics outMetrics = helpers.DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts to dp and truncates: a 1080 px width at density 3.0 gives 360.
        int adWidth = (int) (widthPixels / density);
        // The SDK chooses the banner height that suits this width in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // The size is set before bannerAdView is passed to InterstitialRequestBinder.bind below.
        bannerAdView.setAdSize(adSize);

        // Combines the sized banner and adRequest; the resulting builder becomes adRequest1 for
        // the interstitial.
        AdRequest.Builder builder = helpers.InterstitialRequestBinder.bind(bannerAdView, adRequest);

        AdRequest adRequest1 = new AdRequest(builder);

        // Asynchronous, so taps before a callback arrives find interstitialAd null and navigate
        // directly.
        InterstitialAd.load(this,
                getString(R.string.admob_interstitial_id),
                adRequest1,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("ContentValues", loadAdError.getMessage());
                        // Clearing the field sends the back key and both buttons down the no-ad
                        // path.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.i("ContentValues", "onAdLoaded");

                        // This remains the callback unless Previous or Next replaces it; pressing
                        // back leaves it in place.
                        interstitialAd.setFullScreenContentCallback(new Page2AdCallback(new Page2AdHolder(Page2.this)));

                    }
                });
        //      End for Ad
    }
}
