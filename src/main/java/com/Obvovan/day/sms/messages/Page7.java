/*
 * Presents a short poem about a brother and sister, shares it through the system chooser, and
 * navigates to the neighbouring pages while running a banner and an interstitial ad. onCreate does
 * all setup in order: starting the ads library, attaching handlers for previous, next and share,
 * filling the body text, sizing and binding the banner, and finally loading the interstitial. The
 * interstitialAd field is shared between that load callback, which fills or clears it, and the
 * back key and the two buttons, which decide on showing the ad by its value when used. Because
 * loading is asynchronous, taps made before the callback see null and navigate immediately.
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
import helpers.BannerAdViewBinder;
import helpers.DisplayUtils;
import helpers.InterstitialRequestBinder;

import java.util.Map;

/**
 * One quote page. It pages back to Page6 and forward to Page8 and shares its poem as plain text.
 * Once interstitialAd is set, both buttons wait for a listener's
 * onAdDismissedFullScreenContent() before moving.
 */
public class Page7 extends AppCompatActivity {
    /**
     * Reassigned on each share tap, so it reflects only the latest share.
     */
    public Intent shareIntent;
    /**
     * Assigned only in the load callbacks below; a null value routes back and both buttons
     * straight to navigation.
     */
    public InterstitialAd interstitialAd;
    /**
     * Constructed in onCreate and placed through the binder rather than declared in the layout.
     */
    public AdView bannerAd;


    /**
     * The concatenated pieces form one string with a line break before each verse line; this copy
     * has no trailing newline, while the displayed body adds one.
     */
    public String shareText="Brother and sister, \nTogether as friends, " +
            "\nReady to face \nWhatever life sends. " +
            "\nJoy and laughter " +
            "\nOr tears and strife, " +
            "\nHolding hands tightly \nAs we dance through life. ~ Jane Roe";
    @Override
    public void onBackPressed() {
        // With an ad held, back does nothing but show the ad. The back dispatcher runs only when
        // the field is null.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls that follow, or they return null.
        setContentView(R.layout.activity_page7);
        // Logs the status of each ad adapter once initialization completes.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Every adapter entry is logged with its description and latency for diagnosing
                // startup.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });
        Button previous=findViewById(R.id.previous);
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Evaluated at tap time, so a tap before the ad finishes loading takes the
                // immediate branch.
                if (interstitialAd!=null){
                    interstitialAd.show(Page7.this);
                    // Navigation to Page6 is done only inside this listener's
                    // onAdDismissedFullScreenContent(), which is set after show has run.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        // Runs when the ad is dismissed.
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent=new Intent(Page7.this,Page6.class);
                            // finish() only schedules this page's end, so startActivity on the
                            // next line still launches Page6.
                            finish();
                            startActivity(intent);
                            // Called after startActivity so this backward move slides left to
                            // right; the next button mirrors it.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // A failed show is passed to the dismissal handler, so the user still
                            // reaches Page6.
                            onAdDismissedFullScreenContent();
                        }

                    });
                } else {
                    // With no ad held, the same finish, start and slide steps happen at once.
                    Intent intent=new Intent(Page7.this,Page6.class);
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
        });
        Button next=findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {    if (interstitialAd!=null){
                // As with previous, Page8 opens only from onAdDismissedFullScreenContent() of the
                // listener set on the next line, after show.
                interstitialAd.show(Page7.this);
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    // Runs when the ad is dismissed.
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d("TAG", "The ad was dismissed.");
                        Intent intent=new Intent(Page7.this,Page8.class);
                        finish();
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Routing a show failure through the dismissal handler keeps forward
                        // navigation to Page8 working.
                        onAdDismissedFullScreenContent();
                    }

                });
            } else {
                // No ad: advance to Page8 immediately with the right-to-left slide.
                Intent intent=new Intent(Page7.this,Page8.class);
                finish();
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }
        });
        TextView bodyTextView=findViewById(R.id.body);
        // Same verses as shareText plus one final newline, so an edit to the poem has to be made
        // in both places.
        String text="Brother and sister, \nTogether as friends, " +
                "\nReady to face \nWhatever life sends. " +
                "\nJoy and laughter " +
                "\nOr tears and strife, " +
                "\nHolding hands tightly \nAs we dance through life. ~ Jane Roe\n";
        bodyTextView.setText(text);
        Button sharebtn=findViewById(R.id.sharebtn);
        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh text/plain ACTION_SEND intent per tap, with an empty subject and the
                // poem as the text extra.
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText );
                // The chooser shows an app picker titled with the given string.
                startActivity(Intent.createChooser(shareIntent, "Share to your Friend via"));
            }
        });
        // Holds the banner that is created in code on the next line.
        FrameLayout adContainerView = findViewById(R.id.adView);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        AdRequest.Builder builder = BannerAdViewBinder.bind(adContainerView, bannerAd);
        AdRequest adRequest = new AdRequest(builder);
        DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // Screen width in pixels divided by density yields dp, truncated; for example 1440 px at
        // density 3.5 gives 411.43, so adWidth is 411.
        int adWidth = (int) (widthPixels / density);
        // The size is tied to the current orientation and recomputed whenever onCreate runs again.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        bannerAd.setAdSize(adSize);
        // bannerAd is sized before this second bind. Only the request rebuilt from its builder is
        // passed to InterstitialAd.load; the first adRequest is discarded.
        builder = InterstitialRequestBinder.bind(bannerAd, adRequest);
        adRequest = new AdRequest(builder);
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequest, new InterstitialAdLoadCallback() {
            // Called once the interstitial ad has loaded.
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // Once set, back and both buttons call show before any navigation.
                interstitialAd = ad;
                Log.i("ContentValues", "onAdLoaded");
                // This listener remains until a previous or next tap installs its own navigation
                // listener.
                interstitialAd.setFullScreenContentCallback(
                        new Page7AdCallback(new Page7AdHolder(Page7.this)));
            }


            // Called when the interstitial ad failed to load.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("ContentValues", loadAdError.getMessage());
                // A failed load keeps the field null, so no ad is shown and navigation proceeds
                // directly.
                interstitialAd = null;
            }
        });





    }
    }
