/*
 * Displays a one-line quote, shares it via the system chooser, and moves to the adjacent pages
 * while loading a banner and an interstitial ad. Setup runs once in onCreate in a fixed sequence:
 * ads start, the previous, next and share buttons get handlers, the body is filled, the banner is
 * sized and bound, and the interstitial load begins last. The interstitialAd field carries the
 * load result to navigation; the load callback writes it and the back key and both buttons read it
 * when used. A tap that arrives before the load completes finds null and navigates without an ad.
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
 * One quote page between Page69 and Page71 that also shares its line as plain text. With
 * interstitialAd set, navigation is deferred to a listener's
 * onAdDismissedFullScreenContent().
 */
public class Page70 extends AppCompatActivity {
    /**
     * Rebuilt on every share tap; only the chooser launch uses it.
     */
    public Intent shareIntent;
    /**
     * Assigned only by the load callbacks in onCreate; its value picks between the ad path and
     * direct navigation.
     */
    public InterstitialAd interstitialAd;
    /**
     * Created in code and sized in onCreate before the ad requests are built.
     */
    public AdView bannerAd;


    /**
     * Shared as EXTRA_TEXT; it ends in one newline where the displayed body ends in two.
     */
    public String shareText="Never make a companion equal to a brother. \n";
    @Override
    public void onBackPressed() {
        // If an ad is held, back only shows the ad. The back dispatcher runs only for a null field.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the findViewById calls, which need the inflated layout to find the buttons
        // and text view.
        setContentView(R.layout.activity_page70);
        // Logs the status of each ad adapter once initialization completes.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Logs every adapter's name, description and latency once the ads library reports
                // it is ready.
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
                // Read at tap time, so the branch taken depends on whether the ad has loaded yet.
                if (interstitialAd!=null){
                    interstitialAd.show(Page70.this);
                    // Page69 is opened only from this listener's onAdDismissedFullScreenContent(),
                    // registered after show has been called.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        // Runs when the ad is dismissed.
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent=new Intent(Page70.this,Page69.class);
                            // finish() only schedules the end of this page, so the following
                            // startActivity still opens Page69.
                            finish();
                            startActivity(intent);
                            // After startActivity so the backward left-to-right slide animates
                            // this change; next uses the mirrored animations.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Sending a show failure to the dismissal handler means Page69 still
                            // opens.
                            onAdDismissedFullScreenContent();
                        }

                    });
                } else {
                    // No ad held: the same steps run at once, without any callback.
                    Intent intent=new Intent(Page70.this,Page69.class);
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
                // Page71 is opened only from onAdDismissedFullScreenContent() of the listener
                // registered right after this show.
                interstitialAd.show(Page70.this);
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    // Runs when the ad is dismissed.
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d("TAG", "The ad was dismissed.");
                        Intent intent=new Intent(Page70.this,Page71.class);
                        finish();
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // The failure path reuses the dismissal handler so forward navigation
                        // still reaches Page71.
                        onAdDismissedFullScreenContent();
                    }

                });
            } else {
                // Without an ad, the page advances immediately with the right-to-left slide.
                Intent intent=new Intent(Page70.this,Page71.class);
                finish();
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }
        });
        TextView bodyTextView=findViewById(R.id.body);
        String text="Never make a companion equal to a brother. \n\n";
        // Two trailing newlines here against one in shareText; changing the quote means updating
        // both strings.
        bodyTextView.setText(text);
        Button sharebtn=findViewById(R.id.sharebtn);
        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // New text/plain ACTION_SEND intent per tap, empty subject, quote as the text
                // extra.
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText );
                // Wrapping in a chooser shows the app picker with this title.
                startActivity(Intent.createChooser(shareIntent, "Share to your Friend via"));
            }
        });
        // Container for the banner that is constructed on the next line.
        FrameLayout adContainerView = findViewById(R.id.adView);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        AdRequest.Builder builder = BannerAdViewBinder.bind(adContainerView, bannerAd);
        AdRequest adRequest = new AdRequest(builder);
        DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // Pixel width over density gives the width in dp, truncated; for example 1080 px at
        // density 3.0 gives exactly 360.
        int adWidth = (int) (widthPixels / density);
        // Depends on the current orientation, so each run of onCreate computes it afresh.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        bannerAd.setAdSize(adSize);
        // Runs after the banner is sized; only the request rebuilt from this builder goes to
        // InterstitialAd.load.
        builder = InterstitialRequestBinder.bind(bannerAd, adRequest);
        adRequest = new AdRequest(builder);
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequest, new InterstitialAdLoadCallback() {
            // Called once the interstitial ad has loaded.
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // After this, back and both buttons show the ad instead of moving on directly.
                interstitialAd = ad;
                Log.i("ContentValues", "onAdLoaded");
                // Stays in effect until a button tap swaps in a navigation listener.
                interstitialAd.setFullScreenContentCallback(
                        new Page70AdCallback(new Page70AdHolder(Page70.this)));
            }


            // Called when the interstitial ad failed to load.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("ContentValues", loadAdError.getMessage());
                // With the field null, both buttons and back move on without calling show. Before
                // either callback fires, it is null too.
                interstitialAd = null;
            }
        });





    }
    }
