/*
 * Shows one fixed quote with previous, next and share buttons, an anchored adaptive banner, and an
 * interstitial that may play before the page is left. onCreate runs the setup in sequence: it
 * starts ad SDK initialization, attaches button handlers, fills the body text, sizes the banner
 * and starts loading an interstitial in the background. interstitialAd is the state these parts
 * share. It is null until the load succeeds, and back and both navigation buttons check it to
 * decide whether the ad comes first. Previous opens Page80 and next opens Page82, each finishing
 * this page.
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

public class Page81 extends AppCompatActivity {

    /**
     * Overwritten with a fresh ACTION_SEND intent on every share click.
     */
    public Intent shareIntent;
    /**
     * Share text assigned in the constructor. Its four fragments are joined with spaces and no
     * newlines, and the displayed text is a separate literal, so edits must be made in both
     * places.
     */
    public String shareText;
    /**
     * Null before the load completes and after a failed load. Back and both navigation buttons
     * read it to choose their path.
     */
    public InterstitialAd interstitialAd;
    /**
     * Instantiated in onCreate and put into the layout's adView container instead of being
     * declared in the layout.
     */
    public AdView bannerAd;


    /**
     * When an interstitial is held, back shows it and the back dispatcher is skipped, so
     * back does not leave the page in that case.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.show(Page81.this);
        } else {
            // With no ad held, back falls to the dispatcher's normal handling.
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
    public Page81() {
        // Concatenated into one line; for example, "today " joins "For a brother" with the
        // trailing space. It is set before onCreate so sharing is ready immediately.
        this.shareText = "The good deed you do today " +
                "For a brother or sister in need " +
                "Will come back to you some day " +
                "For humanity's a circle in deed. ~ Robert Alan \n";

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page81);

        // Initialization is asynchronous and its callback only logs. The interstitial load below
        // does not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                // Writes one debug line per adapter; an empty map writes none.
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    // %d needs status.getLatency() to return an integral type; any other type
                    // throws IllegalFormatConversionException while formatting.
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
                // If an ad is held it is shown, and the move to Page80 waits for the ad's
                // full-screen callback.
                if (interstitialAd != null) {
                    interstitialAd.show(Page81.this);
                    // Replaces the Page81AdCallback set in onAdLoaded, so the ad's dismissal now
                    // opens Page80.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent2 = new Intent(Page81.this, Page80.class);
                            // Finishing first keeps this page from remaining under Page80 in the
                            // back stack.
                            finish();
                            startActivity(intent2);
                            // Must come right after startActivity to apply. The left-in, right-out
                            // slide is the reverse of next's, marking a backward move.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // A failed show is treated as a dismissal, so Page80 still opens.
                            onAdDismissedFullScreenContent();
                        }
                    });
                } else {
                    // No ad, either still loading or failed, so go to Page80 immediately.
                    Intent intent2 = new Intent(Page81.this, Page80.class);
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
                // Same ad-then-navigate flow as previous, aimed at Page82 with right-in, left-out
                // slides.
                if (interstitialAd != null) {
                    interstitialAd.show(Page81.this);
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent5 = new Intent(Page81.this, Page82.class);
                            finish();
                            startActivity(intent5);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Show failure reuses the dismissal path, so the user still reaches
                            // Page82.
                            onAdDismissedFullScreenContent();
                        }

                    });
                } else {
                    Intent intent5 = new Intent(Page81.this, Page82.class);
                    finish();
                    startActivity(intent5);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }

            }
        });
        TextView bodyTextView = findViewById(R.id.body);
        // The on-screen copy of the quote, built separately from shareText and ending in two
        // newlines.
        bodyTextView.setText("The good deed you do today " +
                "For a brother or sister in need " +
                "Will come back to you some day " +
                "For humanity's a circle in deed. ~ Robert Alan " + "\n\n");

        Button sharebtn = findViewById(R.id.sharebtn);
        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a text/plain ACTION_SEND carrying shareText as EXTRA_TEXT, so any app
                // accepting plain text can be picked.
                shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
                // The chooser is shown on every click, never a remembered default.
                startActivity(Intent.createChooser(shareIntent, "Share to your Friend via"));
            }
        });

        ///// Banner and AdMob interstitial Ads /////

        // Get the Banner AdView from layout
        FrameLayout adContainerView = findViewById(R.id.adView);

        // Init banner
        bannerAd = new AdView(this);
        // The banner's unit id is read from a string resource.
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // Create an ad request.
        AdRequest.Builder builderBanner = helpers.BannerAdViewBinder.bind(adContainerView, bannerAd);
        // The banner request comes from the builder returned by helpers.BannerAdViewBinder.bind
        // for the container and banner.
        AdRequest adRequestBanner = new AdRequest(builderBanner);

// Get the dimensions of the banner ad.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = helpers.DisplayUtils.getDisplayMetrics(display);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Pixel width over density gives dp, truncated by the cast. For example, 1440 px at
        // density 4.0 gives 360 dp; 1080 px at 2.625 gives 411.43, which becomes 411.
        int adWidth = (int) (widthPixels / density);
        // The SDK picks the anchored banner height that suits this width in the current
        // orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        bannerAd.setAdSize(adSize);

// Create an ad request.
        AdRequest.Builder builderInterstitial = helpers.InterstitialRequestBinder.bind(bannerAd, adRequestBanner);
        // Built from the builder that helpers.InterstitialRequestBinder.bind returns when given
        // the banner and its request.
        AdRequest adRequestInterstitial = new AdRequest(builderInterstitial);


        // Load a new interstitial ad
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequestInterstitial,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        Log.i("ContentValues", error.getMessage());
                        // A null field routes back and both buttons down their no-ad paths.
                        interstitialAd = null;

                    }


                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // After this, back and both buttons show the ad before leaving.
                        interstitialAd = ad;
                        Log.i("ContentValues", "onAdLoaded");
                        // The load-time callback, in effect until a navigation click installs its
                        // own.
                        interstitialAd.setFullScreenContentCallback(new Page81AdCallback(new Page81AdHolder(Page81.this)));

                    }

                });
    }
}
