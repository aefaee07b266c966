/*
 * Shows a fixed list of title lines as one page in a chain of activities: Previous opens Page5,
 * Next opens Page7, and a share button sends the list as plain text through the system chooser.
 * onCreate does the setup in this order: it initializes the ads SDK, adds the two navigation
 * listeners, fills the body, adds the share listener, builds an adaptive banner and its request
 * through helper binders, and then starts an interstitial load whose outcome comes back later
 * through callbacks. The interstitialAd field ties the page together. With no ad held, every
 * navigation is immediate. With an ad held, back and both buttons show it first, and the buttons
 * navigate from its dismissal or show-failure callback.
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

public class Page6 extends AppCompatActivity {


    /**
     * Sixteen joined lines make up the shared text: a heading, a blank line, twelve title lines, a
     * blank line and a two-line closing. The last line has no trailing newline, unlike the body
     * copy.
     */
    public String shareText = "Boy Titles\n" +
            "\n" +
            "All Boy \n" +
            "Backyard boy \n" +
            "Boy meets world \n" +
            "Boy, oh boy! \n" +
            "Boys and their toys \n" +
            "Boys only! \n" +
            "Boys-R-Us \n" +
            "Boys will be boys \n" +
            "First set of wheels \n" +
            "Like father, like son \n" +
            "Mommy's little \"son\" flower \n" +
            "You are my \"son\" shine \n" +
            "\n" +
            "Bro!\n" +
            "You're my inspiration ... ";
    public AdView adView;
    /**
     * Null until onAdLoaded stores an ad, and nulled again on a load failure; back, Previous and
     * Next all branch on it.
     */
    public InterstitialAd interstitialAd;

    /**
     * Rebuilt on every share click; the field keeps only the most recent intent.
     */
    public Intent shareIntent;

    @Override
    public void onBackPressed() {
        // With an ad held, back only shows the ad and does not leave the page.
        // The back dispatcher runs only when no ad is held.
        if (interstitialAd != null) {
            // Shows the ad with whatever callback it holds at that moment: the Page6AdCallback set
            // when loading, or a navigation callback left by an earlier Previous or Next press.
            interstitialAd.show(Page6.this);
        } else {
            // The dispatcher gives registered back callbacks a chance to handle the press; if none
            // is registered, the default finishes this activity.
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page6);

        // This runs on each creation of the page. The listener only logs adapter details, and the
        // ad requests below are made without waiting for initialization to finish.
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
                    interstitialAd.show(Page6.this);
                    // In this branch, the move to Page5 is made only inside the callback below. If
                    // its onAdDismissedFullScreenContent() never runs, the page stays open.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page6.this, Page5.class);
                            // Finishing first removes this page from the back stack, so stepping
                            // through many pages leaves only the current one.
                            finish();
                            startActivity(intent);
                            // Must come after startActivity to apply. The left-in, right-out slide
                            // shows a backward move, and the Next handlers use the opposite pair.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // A show failure goes through the dismissal handler, so Previous still
                            // reaches Page5.
                            onAdDismissedFullScreenContent();
                        }

                    });

                } else {

                    // Runs the callback's steps immediately, because no ad is held.
                    Intent intent = new Intent(Page6.this, Page5.class);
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
                    interstitialAd.show(Page6.this);
                    // As with Previous, the move to Page7 waits for this callback's
                    // onAdDismissedFullScreenContent(). Without it, Next has no visible effect.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page6.this, Page7.class);
                            finish();
                            startActivity(intent);
                            // The right-in, left-out pair marks forward movement, the reverse of
                            // what Previous uses.
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Sends a failed show to the dismissal handler, so Page7 still opens.
                            onAdDismissedFullScreenContent();
                        }

                    });

                } else {

                    // Same steps as the dismissal callback, performed immediately because no ad is
                    // held.
                    Intent intent = new Intent(Page6.this, Page7.class);
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });
        TextView bodyTextView = findViewById(R.id.body);
        // A separate copy of the shareText lines, where the final line ends with a newline; the
        // two literals differ only there, so edits to the list must go into both.
        bodyTextView.setText("Boy Titles\n" +
                "\n" +
                "All Boy \n" +
                "Backyard boy \n" +
                "Boy meets world \n" +
                "Boy, oh boy! \n" +
                "Boys and their toys \n" +
                "Boys only! \n" +
                "Boys-R-Us \n" +
                "Boys will be boys \n" +
                "First set of wheels \n" +
                "Like father, like son \n" +
                "Mommy's little \"son\" flower \n" +
                "You are my \"son\" shine \n" +
                "\n" +
                "Bro!\n" +
                "You're my inspiration ... \n");

        Button sharebtn = findViewById(R.id.sharebtn);
        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh ACTION_SEND intent is built per click, with an empty subject and the
                // title list as text, and the chooser asks for the target app each time.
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
        // The banner unit id is read from a string resource rather than written in the code.
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // Passes the container and the new ad view to the helper, which returns the builder the
        // banner request is made from.
        AdRequest.Builder builderBanner = BannerAdViewBinder.bind(adViewContainer, adView);

        AdRequest adRequestBanner = new AdRequest(builderBanner);



        // Determine the screen width to use for the ad width.
        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // widthPixels is an int and density is a float, so the division is in floating point and
        // the cast truncates: 1080 px at density 3.0 gives 360 dp, and 1080 px at 2.75 gives
        // 392.73, which becomes 392.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));

        // Set the ad size.
        adView.setAdSize(adSize);

        // Takes adView and adRequestBanner as input, so the banner's unit id and size are set
        // before this line.
        AdRequest.Builder builderInterstitial = InterstitialRequestBinder.bind(adView, adRequestBanner);

        AdRequest adRequestInterstitial = new AdRequest(builderInterstitial);


        // This call returns before any ad arrives. Until one of the callbacks below fires, the
        // field stays null and each navigation is immediate.
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequestInterstitial, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                // The interstitialAd reference will be null until
                // an ad is loaded.
                interstitialAd = loadedAd;
                Log.i("ContentValues", "onAdLoaded");
                // Holds only until a Previous or Next press installs its own navigation callback
                // on the same ad.
                interstitialAd.setFullScreenContentCallback(new Page6AdCallback(new Page6AdHolder(Page6.this)));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("ContentValues", loadAdError.getMessage());
                // With the field null, back and both buttons take their direct paths with no ad
                // shown.
                interstitialAd = null;
            }
        });

    }


}
