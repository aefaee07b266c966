/*
 * Shows one quote as the page between Page62 and Page64, with previous, next and share buttons, a
 * banner and an interstitial ad. Everything is set up in onCreate: the ads SDK starts, listeners
 * are attached, the body text is set, the banner is sized to the screen and the interstitial load
 * is started. The interstitialAd field is the state all handlers share: the load callbacks store
 * or clear it, and back plus the two navigation buttons inspect it. When it holds an ad, a
 * navigation tap first shows the ad and changes page only after dismissal or a failed show; when
 * it is null the page changes at once.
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

public class Page63 extends AppCompatActivity {

    /**
     * Text given to the share sheet; identical to the on-screen body apart from ending in one
     * newline rather than two.
     */
    public String shareText = "If you want to know how your girl will treat you after marriage, just listen to her talking to her little brother. ~ Sam Levenson \n";
    /**
     * Assigned a new intent on each share tap; only the last one is kept.
     */
    public Intent shareIntent;
    public AdView adView;
    /**
     * Holds the interstitial once loaded; null before that and after a failed load, which makes
     * back and the buttons skip the ad.
     */
    public InterstitialAd interstitialAd;
    @Override
    public void onBackPressed() {
        // With an ad loaded, back shows the ad and stays on this page for now.
        // The back dispatcher is used only when no ad is available.
        if (interstitialAd != null) {
            interstitialAd.show(Page63.this);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page63);
        // The SDK initializes asynchronously and the listener only logs, so the rest of onCreate
        // proceeds at once.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    // Logs the name, description and latency of every adapter in the status map.
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });
        Button previous = findViewById(R.id.previous);
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If an ad is loaded, moving to Page62 waits until the ad screen ends.
                if (interstitialAd != null) {
                    interstitialAd.show(Page63.this);
                    // Supersedes the callback installed on load, so closing the ad opens Page62
                    // instead of running Page63AdCallback.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            // Ad has been dismissed, navigate to the previous activity
                            Intent prev = new Intent(Page63.this, Page62.class);
                            // Finishing before the start keeps Page63 off the back stack below
                            // Page62.
                            finish();
                            startActivity(prev);
                            // Slide in from the left, out to the right for a backward move;
                            // forward uses the reverse.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Reuses the dismissal path when the ad cannot show, so the user still
                            // reaches Page62.
                            onAdDismissedFullScreenContent();
                        }
                    });
                } else {
                    // No ad: finish, open Page62 and animate immediately.
                    Intent prev = new Intent(Page63.this, Page62.class);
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
                    interstitialAd.show(Page63.this);
                    // Same override for forward navigation; dismissal opens Page64.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            // Ad has been dismissed, navigate to the next activity
                            Intent next = new Intent(Page63.this, Page64.class);
                            finish();
                            startActivity(next);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Even if the ad fails to show, the user proceeds to Page64.
                            onAdDismissedFullScreenContent();
                        }
                    });
                } else {
                    Intent next = new Intent(Page63.this, Page64.class);
                    finish();
                    startActivity(next);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });
        TextView bodyTextView = findViewById(R.id.body);
        // Text displayed on the page, with two trailing newlines compared with one in shareText.
        String body= "If you want to know how your girl will treat you after marriage, just listen to her talking to her little brother. ~ Sam Levenson \n\n";
        bodyTextView.setText(body);
        Button sharebtn=findViewById(R.id.sharebtn);

        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new plain-text send intent with an empty subject and shows it
                // through a chooser, so the target app is chosen every time.
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                // Set the subject and text to share
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);

                // Launch the sharing activity
                startActivity(Intent.createChooser(shareIntent, "Share to your Friend via"));
            }
        });

        // The FrameLayout with id adView is the banner's container; the AdView is made in code and
        // gets its unit id from banner_ad_unit_id.
        FrameLayout frameLayout = this.findViewById(R.id.adView);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // BannerAdViewBinder is given the container and the view, and build() on its result yields
        // the request that InterstitialRequestBinder later extends.
        AdRequest adRequest = BannerAdViewBinder.bind(frameLayout, adView).build();

        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // Pixel width over density, truncated to an int: 1080 px at density 3.0 gives exactly 360
        // dp.
        int adWidth = (int)(metrics.widthPixels / metrics.density);
        // The SDK returns an anchored adaptive banner size for that width in the current
        // orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Page63.this, adWidth);
        adView.setAdSize(adSize);
        AdRequest interstitialReq = InterstitialRequestBinder.bind(adView, adRequest).build();

        // The result comes later through a callback; until then interstitialAd is null and
        // navigation taps skip the ad.
        InterstitialAd.load(this,  getString(R.string.admob_interstitial_id), interstitialReq, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd mInterstitialAd) {
                interstitialAd = mInterstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                // Sets a Page63AdCallback wrapping a Page63AdHolder for this activity; it handles
                // an ad shown by back and is replaced when a navigation button shows the ad.
                interstitialAd.setFullScreenContentCallback(new Page63AdCallback(new Page63AdHolder(Page63.this)));
            }
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("ContentValues", loadAdError.getMessage());
                // Leaving the field null sends back and both buttons straight to navigation.
                interstitialAd = null;
            }
        });
    }




}
