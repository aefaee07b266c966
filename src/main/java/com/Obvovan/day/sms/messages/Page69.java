/*
 * Shows a single quote about a father and two boys, offers it for sharing as plain text, and steps
 * to the adjacent pages while serving a banner and an interstitial ad. All wiring happens in
 * onCreate: ads start, the previous, next and share buttons get handlers, the body text is set,
 * the banner is sized and bound, and the interstitial load is started last. The interstitialAd
 * field links the asynchronous load result to navigation: the load callback writes it, and the
 * back key and both buttons read it when used. Which branch a tap takes depends only on whether
 * that callback has already stored an ad.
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
 * One quote page. It pages back to Page68 and forward to Page70, and shares its text as plain
 * text. While interstitialAd is set, navigation waits for a listener's
 * onAdDismissedFullScreenContent() instead of starting at once.
 */
public class Page69 extends AppCompatActivity {
    /**
     * Replaced on each share tap; nothing else reads it after the chooser is started.
     */
    public Intent shareIntent;
    /**
     * Set by onAdLoaded and cleared by onAdFailedToLoad; no other code in this class assigns it.
     */
    public InterstitialAd interstitialAd;
    /**
     * Built in code and given its unit id and adaptive size in onCreate before the requests are
     * built.
     */
    public AdView bannerAd;


    /**
     * The escaped quotes keep the dialogue marks inside the string; this copy ends in a single
     * newline, unlike the displayed body.
     */
    public String shareText="My father used to play with my brother and me in the yard. Mother would come out and say, \"You're tearing up the grass.\" \"We're not raising grass,\" Dad would reply. \"We're raising boys.\" \n";
    @Override
    public void onBackPressed() {
        // When an ad is held, back only shows the ad.
        // The back dispatcher is reached only with a null field.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating the layout first is required, since every findViewById call below depends on
        // it.
        setContentView(R.layout.activity_page69);
        // Logs the status of each ad adapter once initialization completes.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Iterates the adapters reported at startup, logging each name with its
                // description and latency.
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
                // Checked on every tap, so whether the ad appears depends on whether the load
                // callback has already run.
                if (interstitialAd!=null){
                    interstitialAd.show(Page69.this);
                    // The Page68 navigation is reached only through this listener's
                    // onAdDismissedFullScreenContent(), registered after show.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        // Runs when the ad is dismissed.
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent=new Intent(Page69.this,Page68.class);
                            // finish() marks this page for removal but lets the following
                            // startActivity still open Page68.
                            finish();
                            startActivity(intent);
                            // Applied after starting the activity so the backward slide animates
                            // this change; forward navigation uses the opposite pair.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Forwarding a show failure to the dismissal handler keeps the user
                            // from being stuck here when the ad cannot display.
                            onAdDismissedFullScreenContent();
                        }

                    });
                } else {
                    // The no-ad branch performs the same three steps at once, with no callback in
                    // between.
                    Intent intent=new Intent(Page69.this,Page68.class);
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
                // Page70 is opened only by onAdDismissedFullScreenContent() of the listener
                // registered right after this show call.
                interstitialAd.show(Page69.this);
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    // Runs when the ad is dismissed.
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d("TAG", "The ad was dismissed.");
                        Intent intent=new Intent(Page69.this,Page70.class);
                        finish();
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Delegation to the dismissal handler lets a failed show still advance to
                        // Page70.
                        onAdDismissedFullScreenContent();
                    }

                });
            } else {
                // Without a held ad, the page advances immediately with the right-to-left slide.
                Intent intent=new Intent(Page69.this,Page70.class);
                finish();
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }
        });
        TextView bodyTextView=findViewById(R.id.body);
        String text="My father used to play with my brother and me in the yard. Mother would come out and say, \"You're tearing up the grass.\" \"We're not raising grass,\" Dad would reply. \"We're raising boys.\" \n\n";
        // The body string ends in two newlines and shareText in one; both must be changed together
        // if the quote changes.
        bodyTextView.setText(text);
        Button sharebtn=findViewById(R.id.sharebtn);
        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new text/plain ACTION_SEND intent per tap, with an empty subject and shareText
                // as the body.
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText );
                // Wrapping in a chooser shows the app picker with the given title rather than
                // going straight to a default app.
                startActivity(Intent.createChooser(shareIntent, "Share to your Friend via"));
            }
        });
        // Serves only as the container given to the binder along with the code-built banner.
        FrameLayout adContainerView = findViewById(R.id.adView);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        AdRequest.Builder builder = BannerAdViewBinder.bind(adContainerView, bannerAd);
        AdRequest adRequest = new AdRequest(builder);
        DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // Pixel width divided by density gives the width in dp, truncated; for example 720 px at
        // density 2.0 gives 360.
        int adWidth = (int) (widthPixels / density);
        // The anchored adaptive size follows the current orientation, so a rotation that recreates
        // the activity computes a new one.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        bannerAd.setAdSize(adSize);
        // Runs after setAdSize, and only the request rebuilt from this builder is passed to
        // InterstitialAd.load below.
        builder = InterstitialRequestBinder.bind(bannerAd, adRequest);
        adRequest = new AdRequest(builder);
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequest, new InterstitialAdLoadCallback() {
            // Called once the interstitial ad has loaded.
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // Storing the ad here switches back and both buttons to the show-then-wait path.
                interstitialAd = ad;
                Log.i("ContentValues", "onAdLoaded");
                // This listener stays in place until a button tap replaces it with a navigation
                // listener.
                interstitialAd.setFullScreenContentCallback(
                        new Page69AdCallback(new Page69AdHolder(Page69.this)));
            }


            // Called when the interstitial ad failed to load.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("ContentValues", loadAdError.getMessage());
                // Until a load succeeds, and after any failure, the field is null, so every
                // navigation path skips show and moves straight on.
                interstitialAd = null;
            }
        });





    }
    }
