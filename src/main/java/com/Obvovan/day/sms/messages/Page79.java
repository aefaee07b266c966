/*
 * Shows one fixed quote with previous, next and share buttons, an anchored adaptive banner, and an
 * interstitial that can play before the page is left. onCreate sets everything up in order: it
 * starts ad SDK initialization, attaches the button handlers, fills the body text, sizes the
 * banner and starts an asynchronous interstitial load. The shared interstitialAd field stays null
 * until that load succeeds. The back handler and both navigation buttons read it to decide whether
 * to show the ad first or leave at once. Previous opens Page78 and next opens Page80, and each
 * finishes this page as it goes.
 */
package com.Obvovan.day.sms.messages;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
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

public class Page79 extends AppCompatActivity {

    /**
     * Rebuilt from scratch on every share click, so nothing from an earlier share carries over.
     */
    public Intent shareIntent;
    /**
     * Text sent by the share button. It is set in the constructor and kept apart from the body
     * text on screen, which is a separate literal ending in "\n\n" instead of " \n", so editing
     * one does not change the other.
     */
    public String shareText;
    /**
     * Null until the asynchronous load in onCreate succeeds, and set back to null if it fails.
     * Back and both navigation buttons branch on this field.
     */
    public InterstitialAd interstitialAd;
    /**
     * Built in code in onCreate rather than inflated; the layout only supplies the adView
     * container it is bound to.
     */
    public AdView bannerAd;

    /**
     * While an interstitial is held, back shows it and never reaches the back dispatcher,
     * so back does not leave the page in that case.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.show(Page79.this);
        } else {
            // Only reached with no ad held, so back gets the dispatcher's normal handling.
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
    public Page79() {
        // Set at construction, before onCreate runs, so the share handler has text as soon as the
        // button exists.
        this.shareText = "Sometimes being a brother is even better than being a superhero. ~ Marc Brown ~ \n";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page79);

        // Initialization runs asynchronously and its callback only logs. The interstitial load
        // below is started right away and does not wait for this callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                // One debug line per adapter in the status map; an empty map logs nothing.
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    // %d needs status.getLatency() to return an integral type; any other type
                    // throws IllegalFormatConversionException here.
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });



        Button previous = findViewById(R.id.previous);
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad is shown first and navigation is left to its full-screen callback, so
                // Page78 opens only after the ad closes or fails to show.
                if (interstitialAd != null) {
                    interstitialAd.show(Page79.this);
                    // This callback replaces the Page79AdCallback attached in onAdLoaded, so the
                    // ad's dismissal now drives the move to Page78.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent2 = new Intent(Page79.this, Page78.class);
                            // Finishing before starting the next page keeps this page from staying
                            // beneath Page78 in the back stack.
                            finish();
                            startActivity(intent2);
                            // Must follow startActivity directly to take effect. The left-in,
                            // right-out slide makes going back move the opposite way from next.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // A show failure takes the same path as a dismissal, so the user still
                            // reaches Page78.
                            onAdDismissedFullScreenContent();
                        }
                    });
                } else {
                    // No ad is held, either still loading or failed, so navigation happens at once
                    // with no ad.
                    Intent intent2 = new Intent(Page79.this, Page78.class);
                    finish();
                    startActivity(intent2);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }

            }
        });

        Button next = findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same ad-then-navigate pattern as previous, but toward Page80 with right-in,
                // left-out slides.
                if (interstitialAd != null) {
                    interstitialAd.show(Page79.this);
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent5 = new Intent(Page79.this, Page80.class);
                            finish();
                            startActivity(intent5);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Routing failure to the dismissal handler still takes the user on to
                            // Page80.
                            onAdDismissedFullScreenContent();
                        }

                    });
                } else {
                    Intent intent5 = new Intent(Page79.this, Page80.class);
                    finish();
                    startActivity(intent5);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }

            }
        });
        TextView bodyTextView = findViewById(R.id.body);
        // The on-screen copy of the quote; shareText is not read here.
        bodyTextView.setText("Sometimes being a brother is even better than being a superhero. ~ Marc Brown ~ " + "\n\n");

        Button sharebtn = findViewById(R.id.sharebtn);
        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
                // The chooser is shown on every click, so the user picks a target app each time.
                startActivity(Intent.createChooser(shareIntent, "Share to your Friend via"));
            }
        });

        ///// Banner and AdMob interstitial Ads /////

        // Get the Banner AdView from layout
        FrameLayout adContainerView = findViewById(R.id.adView);

        // Init banner
        bannerAd = new AdView(this);
        // The banner's ad unit id is read from a string resource.
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // Create an ad request.
        AdRequest.Builder builderBanner = helpers.BannerAdViewBinder.bind(adContainerView, bannerAd);
        // The banner request is built from the builder that helpers.BannerAdViewBinder.bind
        // returns for the container and banner.
        AdRequest adRequestBanner = new AdRequest(builderBanner);

// Get the dimensions of the banner ad.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = helpers.DisplayUtils.getDisplayMetrics(display);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts the screen width from pixels to dp, truncating. For example, 1080 px at density
        // 2.625 gives 411.43, cast to 411 dp.
        int adWidth = (int) (widthPixels / density);
        // The SDK picks the banner height for this dp width in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        bannerAd.setAdSize(adSize);

// Create an ad request.
        AdRequest.Builder builderInterstitial = helpers.InterstitialRequestBinder.bind(bannerAd, adRequestBanner);
        // The interstitial request comes from helpers.InterstitialRequestBinder.bind, given the
        // sized banner and its request.
        AdRequest adRequestInterstitial = new AdRequest(builderInterstitial);


        // Load a new interstitial ad
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequestInterstitial,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        Log.i("ContentValues", error.getMessage());
                        // Clearing the field makes back and both buttons skip the ad and navigate
                        // directly.
                        interstitialAd = null;

                    }


                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // From here on, back and the buttons show this ad before leaving.
                        interstitialAd = ad;
                        Log.i("ContentValues", "onAdLoaded");
                        // Attached at load time. A later navigation click swaps in its own
                        // callback.
                        interstitialAd.setFullScreenContentCallback(new Page79AdCallback(new Page79AdHolder(Page79.this)));

                    }

                });
    }


}
