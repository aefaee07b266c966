/*
 * Displays one quote as the page between Page61 and Page63, offering previous, next and share
 * buttons plus a banner and an interstitial ad. onCreate starts the ads SDK, attaches the button
 * listeners, fills the body text, builds a screen-wide adaptive banner and then loads the
 * interstitial asynchronously. The interstitialAd field links these parts: the load callbacks set
 * or clear it, and the back key and both navigation buttons check it. If it holds an ad, a
 * navigation tap shows the ad and changes page only when the ad is dismissed or fails to show; if
 * not, the page changes immediately.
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
import androidx.annotation.NonNull;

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

public class Page62 extends AppCompatActivity {

    /**
     * Share payload; the same sentence as the body but with a single trailing newline instead of
     * two.
     */
    public String shareText = "If you give your kids a Bubble Bath...they may turn into Bubble-beards! \n";
    /**
     * Recreated on every share tap and only ever holds the latest intent.
     */
    public Intent shareIntent;
    public AdView adView;
    /**
     * Null until an interstitial finishes loading, reset to null on load failure; back and both
     * buttons act differently depending on it.
     */
    public InterstitialAd interstitialAd;
    @Override
    public void onBackPressed() {
        // A loaded ad makes back show the ad and not move in this call. The back
        // dispatcher handles back only when no ad is present.
        if (interstitialAd != null) {
            interstitialAd.show(Page62.this);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page62);
        // The SDK starts asynchronously; its listener only logs, and setup does not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    // Writes one debug line for each adapter with its name, description and
                    // latency.
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });
        Button previous = findViewById(R.id.previous);
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A loaded ad makes the move to Page61 wait until the ad closes.
                if (interstitialAd != null) {
                    interstitialAd.show(Page62.this);
                    // Replaces the callback set on load, so ending the ad navigates to Page61
                    // instead of running Page62AdCallback.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            // Ad has been dismissed, navigate to the previous activity
                            Intent prev = new Intent(Page62.this, Page61.class);
                            // Finishing first keeps Page62 from staying on the back stack under
                            // Page61.
                            finish();
                            startActivity(prev);
                            // Going back uses slide_in_left with slide_out_right; going forward
                            // mirrors them.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // A show failure is treated as a dismissal so navigation to Page61
                            // still happens.
                            onAdDismissedFullScreenContent();
                        }
                    });
                } else {
                    // No ad available: finish, open Page61 and animate right away.
                    Intent prev = new Intent(Page62.this, Page61.class);
                    finish();
                    startActivity(prev);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
        });
        Button next = findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd != null) {
                    interstitialAd.show(Page62.this);
                    // Overrides the load-time callback in the same way, with dismissal leading to
                    // Page63.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            // Ad has been dismissed, navigate to the next activity
                            Intent next = new Intent(Page62.this, Page63.class);
                            finish();
                            startActivity(next);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Failing to show still moves the user on to Page63.
                            onAdDismissedFullScreenContent();
                        }
                    });
                } else {
                    Intent next = new Intent(Page62.this, Page63.class);
                    finish();
                    startActivity(next);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });
        TextView bodyTextView = findViewById(R.id.body);
        // Body shown on screen; two trailing newlines versus one in shareText.
        String body= "If you give your kids a Bubble Bath...they may turn into Bubble-beards! \n\n";
        bodyTextView.setText(body);
        Button sharebtn=findViewById(R.id.sharebtn);

        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fresh plain-text send intent with an empty subject, shown through a titled
                // chooser so the user picks a target each time.
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                // Set the subject and text to share
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);

                // Launch the sharing activity
                startActivity(Intent.createChooser(shareIntent, "Share to your Friend via"));
            }
        });

        // The adView id refers to a FrameLayout that hosts the banner; the AdView is created in
        // code with the unit id from banner_ad_unit_id.
        FrameLayout frameLayout = this.findViewById(R.id.adView);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // BannerAdViewBinder takes the container and the view; build() on its result gives the
        // request later fed to InterstitialRequestBinder.
        AdRequest adRequest = BannerAdViewBinder.bind(frameLayout, adView).build();

        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // Width in dp, truncated: 1440 px at density 3.5 gives 411.4, stored as 411.
        int adWidth = (int)(metrics.widthPixels / metrics.density);
        // Gets an anchored adaptive banner size from the SDK for that dp width and the current
        // orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Page62.this, adWidth);
        adView.setAdSize(adSize);
        AdRequest interstitialReq = InterstitialRequestBinder.bind(adView, adRequest).build();

        // The interstitial arrives later through one of the callbacks below; until then the field
        // stays null and taps navigate directly.
        InterstitialAd.load(this,  getString(R.string.admob_interstitial_id), interstitialReq, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd mInterstitialAd) {
                interstitialAd = mInterstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                // Default full-screen callback: a Page62AdCallback holding this activity through a
                // Page62AdHolder; it applies to an ad shown by back and is replaced when a
                // navigation button shows the ad.
                interstitialAd.setFullScreenContentCallback(new Page62AdCallback(new Page62AdHolder(Page62.this)));
            }
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("ContentValues", loadAdError.getMessage());
                // A null field makes back and both buttons navigate without an ad.
                interstitialAd = null;
            }
        });
    }




}
