/*
 * Shows one fixed message page with Previous, Next and Share buttons, an adaptive banner, and an
 * interstitial that comes before navigation. onCreate builds the views, starts Mobile Ads
 * initialization, then calls loadBanner, which sizes the banner with getAdSize and loads the
 * interstitial into the interstitialAd field in the background. That field is the shared state.
 * Each button handler and onBackPressed checks it: while it is null they act at once, otherwise
 * they show the ad and leave the next step to a full-screen callback. Previous leads to Page92 and
 * Next to Page94, and each finishes this activity first.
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

import java.util.Map;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import helpers.BannerAdViewBinder;
import helpers.DisplayUtils;
import helpers.InterstitialRequestBinder;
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

/**
 * Each instance loads its own interstitial, so a page reached through Next or Previous starts with
 * interstitialAd null until its own load completes.
 */
public class Page93 extends AppCompatActivity {

    /**
     * Created in onCreate before loadBanner runs; loadBanner needs it non-null to set the size and
     * to build both requests.
     */
    public AdView adView;
    /**
     * Holds the same quote as the body view. Here it ends in one newline, while the view text ends
     * in two.
     */
    public String shareText = "Your FIRST child opens your eyes to the wonder of each new age, your LAST reminds you of its transience \n";

    /**
     * Rebuilt on every Share click, so it keeps only the most recent share request.
     */
    public Intent shareIntent;

    @Override
    public void onBackPressed() {
        // With an ad loaded, Back only shows it and does not navigate, so what follows depends on
        // the ad's callback. Without one, the back dispatcher decides.
        if (interstitialAd != null) {
            interstitialAd.show(Page93.this);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /**
     * Null until the load callback stores an ad, and set back to null when loading fails; every
     * navigation path branches on it.
     */
    public InterstitialAd interstitialAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise find
        // no views.
        setContentView(R.layout.activity_page93);

        // Initialization runs in the background and only logs each adapter's status; the
        // interstitial load in loadBanner is issued right after, without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(), status.getLatency()));
                }

            }
        });

        Button previousbtn = findViewById(R.id.previous);

        previousbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same null check used by Back decides whether Previous navigates now or after
                // the ad.
                if (interstitialAd != null) {
                    interstitialAd.show(Page93.this);
                    // Set after show(), this replaces the callback attached in onAdLoaded, so the
                    // move to Page92 happens on dismissal or on a failure to show.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                            // finish() only marks this page to close, so startActivity still runs
                            // from a valid context and the new page takes this one's place.
                            Intent intent = new Intent(Page93.this, Page92.class);
                            Page93.this.finish();
                            startActivity(intent);
                            // The override applies to the transition just requested; backward
                            // moves slide the new page in from the left.
                            Page93.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // A failure to show still navigates, so an ad that cannot be displayed
                            // never leaves the user stuck on this page.
                            onAdDismissedFullScreenContent();
                        }
                    });
                } else {
                    // No ad is loaded, so the same move to Page92 happens immediately.
                    Intent intent = new Intent(Page93.this, Page92.class);
                    Page93.this.finish();
                    startActivity(intent);
                    Page93.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }

            }
        });

        Button nextbtn = findViewById(R.id.next);
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (interstitialAd != null) {
                    interstitialAd.show(Page93.this);
                    // As with Previous, this callback replaces the Page93AdCallback attached on
                    // load, so dismissal or failure leads to Page94.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent1 = new Intent(Page93.this, Page94.class);
                            Page93.this.finish();
                            startActivity(intent1);
                            // Forward moves use the mirror of the backward slide pair.
                            Page93.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Delegates so that a failed show takes the same path to Page94 as a
                            // dismissal.
                            onAdDismissedFullScreenContent();
                        }
                    });
                } else {
                    Intent intent1 = new Intent(Page93.this, Page94.class);
                    Page93.this.finish();
                    startActivity(intent1);
                    Page93.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }


            }
        });

        TextView textView = findViewById(R.id.body);
        // Two newlines after the quote leave space below the text in the view.
        textView.setText("Your FIRST child opens your eyes to the wonder of each new age, your LAST reminds you of its transience " + "\n\n");







        Button sharebtn = findViewById(R.id.sharebtn);
        sharebtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The subject is empty, so the text extra carries all the content.
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                // createChooser shows the app picker on every click instead of using a saved
                // default app.
                startActivity(Intent.createChooser(shareIntent, "Share to your Friend via"));

            }
        });

        // The AdView is created in code and gets its unit id before loadBanner binds it to this
        // container.
        FrameLayout adContainerView = findViewById(R.id.adView);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        loadBanner(adContainerView);

    }

    /**
     * Sets up both ads: the banner request, the banner size, and an interstitial request built
     * from the adView and the banner request. It ends with a background interstitial load whose
     * callbacks later write interstitialAd.
     */
    private void loadBanner(FrameLayout adContainerView) {
        AdRequest adRequest =
                new AdRequest(BannerAdViewBinder.bind(adContainerView, adView));

        // The size is set on the AdView before the interstitial request is derived from it.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        AdRequest adRequestInterstitial = new AdRequest(InterstitialRequestBinder.bind(adView, adRequest));

        // Results arrive through the callback; until then interstitialAd stays null and every
        // navigation happens at once.
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequestInterstitial,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        interstitialAd = ad;
                        Log.i("ContentValues", "onAdLoaded");

                        // A Page93AdCallback tied to this activity through a Page93AdHolder
                        // becomes the default callback, in effect when Back shows the ad; the
                        // button handlers replace it.
                        interstitialAd.setFullScreenContentCallback(new Page93AdCallback(new Page93AdHolder(Page93.this)));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("ContentValues", loadAdError.getMessage());
                        // Keeps the field null, so Back and both buttons take their immediate
                        // path.
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Converts the display width to density-independent pixels for an anchored adaptive banner in
     * the current orientation.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(display);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;
        // The cast truncates: 1080 px at density 2.75 gives 392.7, which becomes 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        // dp unit is logical pixels instead of physical pixels.

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }
}
