/*
 * Displays a single fixed quote as one step in a sequence of activities: Previous goes to Page57,
 * Next goes to Page59, and a share button sends the quote through the system chooser. onCreate
 * starts the ads SDK, hooks up the buttons, sets the body text, prepares an adaptive banner, and
 * finally requests an interstitial ad without waiting for its result. Every navigation path checks
 * the interstitialAd field. When it is null, the move happens immediately. When an ad is held, the
 * ad is shown first, and the buttons move on only from the ad's dismissal or show-failure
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

import helpers.BannerAdViewBinder;
import helpers.DisplayUtils;
import helpers.InterstitialRequestBinder;

import java.util.Map;

public class Page58 extends AppCompatActivity {


    /**
     * This quote is what the share button sends. The body TextView gets its own literal copy, so
     * any wording change has to be made in both places.
     */
    public String shareText = "I don't believe an accident of birth makes people sisters or brothers. It makes them siblings, gives them mutuality of parentage. Sisterhood and brotherhood is a condition people have to work at. \n";
    public AdView adView;
    /**
     * Set only by onAdLoaded and cleared only by onAdFailedToLoad; its nullness decides whether
     * back and the buttons show an ad before doing anything else.
     */
    public InterstitialAd interstitialAd;

    /**
     * Replaced on every share click; the field just holds the most recent intent.
     */
    public Intent shareIntent;

    @Override
    public void onBackPressed() {
        // With an ad held, back only shows the ad and stays on the page.
        // The back dispatcher runs only when no ad is held.
        if (interstitialAd != null) {
            // The ad is shown with the callback set most recently: either the Page58AdCallback
            // from loading, or the navigation callback from a previous button press.
            interstitialAd.show(Page58.this);
        } else {
            // Using the dispatcher rather than the superclass lets any registered back callbacks
            // run first; without any, the default behavior finishes the activity.
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page58);

        // This is invoked every time the page is created. The completion listener only logs the
        // status of each adapter, and nothing below waits on it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });

        Button previous = findViewById(R.id.previous);
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (interstitialAd != null) {
                    interstitialAd.show(Page58.this);
                    // In this branch, navigation happens only inside the callback below. If its
                    // onAdDismissedFullScreenContent() never runs, the page stays open.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page58.this, Page57.class);
                            // Finishing before starting Page57 means this page is not kept
                            // underneath it, so moving back and forth does not grow the back
                            // stack.
                            finish();
                            startActivity(intent);
                            // This only takes effect after startActivity. The left-in, right-out
                            // pair signals a backward move, and Next uses the reverse pair.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Treats a failure to show like a dismissal, so the user still reaches
                            // Page57.
                            onAdDismissedFullScreenContent();
                        }

                    });

                } else {

                    // Uses the same finish, start and animation sequence as the callback, run
                    // directly because no ad is loaded.
                    Intent intent = new Intent(Page58.this, Page57.class);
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
                    interstitialAd.show(Page58.this);
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                            // This is the forward counterpart of the Previous callback: it opens
                            // Page59 with the right-in, left-out slide.
                            Intent intent = new Intent(Page58.this, Page59.class);
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Delegates to the dismissal handler, so Next still opens Page59 when
                            // the ad fails to show.
                            onAdDismissedFullScreenContent();
                        }

                    });

                } else {

                    Intent intent = new Intent(Page58.this, Page59.class);
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });
        TextView bodyTextView = findViewById(R.id.body);
        // The same quote as shareText with an extra newline appended, so the displayed text ends
        // in a blank line and the shared text does not.
        bodyTextView.setText("I don't believe an accident of birth makes people sisters or brothers. It makes them siblings, gives them mutuality of parentage. Sisterhood and brotherhood is a condition people have to work at. \n" +
                "\n");

        Button sharebtn = findViewById(R.id.sharebtn);
        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh plain-text send intent is built per click, with an empty subject and the
                // quote as its text, and wrapped in a chooser so the user picks the app.
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                startActivity(Intent.createChooser(shareIntent, "Share to your Friend via"));
            }
        });

        FrameLayout adViewContainer = findViewById(R.id.adView);

        // Create a new ad view.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // The container and ad view are passed to the helper, which returns the builder used to
        // make the banner request on the next line.
        AdRequest.Builder builderBanner = BannerAdViewBinder.bind(adViewContainer, adView);

        AdRequest adRequestBanner = new AdRequest(builderBanner);



        // Determine the screen width to use for the ad width.
        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // The float division turns pixels into dp and the cast truncates it: 1440 px at density
        // 3.5 gives 411.43, so 411 dp.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));

        // Set the ad size.
        adView.setAdSize(adSize);

        // Built from adView and adRequestBanner, so the banner view already has its unit id and
        // size when this runs.
        AdRequest.Builder builderInterstitial = InterstitialRequestBinder.bind(adView, adRequestBanner);

        AdRequest adRequestInterstitial = new AdRequest(builderInterstitial);


        // Fires off the load and returns at once. The field remains null, and navigation stays
        // immediate, until a callback below runs.
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequestInterstitial, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                // The interstitialAd reference will be null until
                // an ad is loaded.
                interstitialAd = loadedAd;
                Log.i("ContentValues", "onAdLoaded");
                // A button press later overwrites this callback with one that navigates, so it
                // applies only until Previous or Next is used.
                interstitialAd.setFullScreenContentCallback(new Page58AdCallback(new Page58AdHolder(Page58.this)));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("ContentValues", loadAdError.getMessage());
                // With the field null, back and both buttons skip the ad entirely.
                interstitialAd = null;
            }
        });

    }


}
