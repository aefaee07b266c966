/*
 * Shows one saying about brothers as a page between Page83 and Page85, with navigation, sharing, a
 * banner and an interstitial. onCreate sets the layout, starts ad SDK initialization and registers
 * the previous, next and share listeners. It then sizes and binds a banner, from whose request the
 * interstitial request is made and loaded. The interstitialAd field links the load callbacks to
 * the handlers: when it holds an ad, a button click shows it and moves on only from the dismissal
 * or failure callback. When it is null, the handler finishes this page and opens the neighbour at
 * once.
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

import helpers.BannerAdViewBinder;
import helpers.DisplayUtils;
import helpers.InterstitialRequestBinder;

public class Page84 extends AppCompatActivity {
    public Intent shareIntent;
    /**
     * The load callbacks set this field. Both buttons and onBackPressed branch on whether it is
     * null.
     */
    public InterstitialAd interstitialAd;
    public AdView bannerAd;
  /**
   * This string is what gets shared. The body text is a separate copy with an extra newline at the
   * end.
   */
  public String shareText = "The younger brother must help to pay for the pleasures of the elder. \n";

  @Override
  public void onBackPressed() {
    // A held ad receives the back press via show. The back dispatcher is used only after a failed
    // load, or before any ad arrives.
    if (interstitialAd != null) {
      // What happens after the ad closes depends on the full-screen callback it holds: the
      // Page84AdCallback from onAdLoaded, or a button's replacement.
      interstitialAd.show(this);
    } else {
      getOnBackPressedDispatcher().onBackPressed();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This layout must be set before the findViewById lookups that follow.
    setContentView(R.layout.activity_page84);
      // Logs the description and latency of each ad adapter.
      MobileAds.initialize(this, new OnInitializationCompleteListener() {
          @Override
          public void onInitializationComplete(InitializationStatus initializationStatus) {
              Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
              // The map supplies its own keys, so each lookup succeeds. One log line is written
              // per adapter, and none if the map is empty.
              for (String adapterClass : statusMap.keySet()) {
                  AdapterStatus status = statusMap.get(adapterClass);
                  // The format string expects an integer latency from getLatency(). A non-integral
                  // value raises a format exception.
                  Log.d("MyApp", String.format(
                          "Adapter name: %s, Description: %s, Latency: %d",
                          adapterClass, status.getDescription(), status.getLatency()));
              }
          }
      });


    findViewById(R.id.previous).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (interstitialAd != null) {
          // The ad is shown first and then given a new callback, which takes the place of the one
          // installed on load.
          interstitialAd.show(Page84.this);
          // With an ad held, the switch to Page83 runs only from
          // onAdDismissedFullScreenContent().
          interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
              // Called when fullscreen content is dismissed.
              Log.d("TAG", "The ad was dismissed.");
              Intent intent = new Intent(Page84.this, Page83.class);
              // finish() keeps this page out of the back stack, so Page83 is not stacked on top of
              // it.
              finish();
              startActivity(intent);
              overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // A show failure falls through to the dismissal steps, so the user still moves to
                // Page83.
                onAdDismissedFullScreenContent();
            }
          });
        } else {
          // With no ad, because the load is pending or failed, the page moves to Page83
          // immediately.
          Intent intent = new Intent(Page84.this, Page83.class);
          finish();
          startActivity(intent);
          overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
      }
    });

    findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (interstitialAd != null) {
          interstitialAd.show(Page84.this);
          // Replacing the callback here means the move to Page85 happens only when the ad is
          // dismissed or fails to show.
          interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
              // Called when fullscreen content is dismissed.
              Log.d("TAG", "The ad was dismissed.");
              Intent intent = new Intent(Page84.this, Page85.class);
              finish();
              startActivity(intent);
              // The right-in, left-out pair shows a forward step, opposite to the previous button.
              overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                onAdDismissedFullScreenContent();
            }
          });
        } else {
          Intent intent = new Intent(Page84.this, Page85.class);
          finish();
          startActivity(intent);
          overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        }
      }
    });
    ((TextView) findViewById(R.id.body)).setText("The younger brother must help to pay for the pleasures of the elder. \n\n");
    findViewById(R.id.sharebtn).setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        // A fresh plain-text ACTION_SEND intent is built each tap with an empty subject, then
        // wrapped in a chooser.
        shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT,"");
        shareIntent.putExtra(Intent.EXTRA_TEXT,shareText);
        startActivity(Intent.createChooser(shareIntent, "Share to your Friend via"));
      }
    });

    FrameLayout adContainerView = findViewById(R.id.adView);
      // Set the ad unit ID on the AdView.
      bannerAd = new AdView(this);
      bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
      // BannerAdViewBinder.bind gets the container and banner. The builder it returns makes the
      // banner request.
      AdRequest.Builder builder =BannerAdViewBinder.bind(adContainerView,bannerAd);
          AdRequest adRequest = new AdRequest(builder);

      Display display = getWindowManager().getDefaultDisplay();
      DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(display);
      float widthPixels = outMetrics.widthPixels;
      float density = outMetrics.density;
      // The dp width is pixels over density, cut to an int. For example, 720 px at density 2.0
      // gives exactly 360.
      int adWidth = (int) (widthPixels / density);

      // The adaptive height depends on this dp width and the current orientation.
      AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
      bannerAd.setAdSize(adSize);

      // The interstitial request is derived from the banner request, which fixes the order of
      // these steps.
      AdRequest.Builder builder1 = InterstitialRequestBinder.bind( bannerAd, adRequest);
      AdRequest adRequestInterstitial = new AdRequest(builder1);
      // The load runs in the background. The field stays null, and clicks skip the ad, until a
      // callback runs.
      InterstitialAd.load(this,getString(R.string.admob_interstitial_id), adRequestInterstitial, new InterstitialAdLoadCallback() {
              @Override
              public void onAdFailedToLoad(LoadAdError loadAdError) {
                  Log.i("ContentValues", loadAdError.getMessage());
                  // Nothing retries after a failure, so direct navigation continues for this page.
                  interstitialAd = null;
              }

              @Override
              public void onAdLoaded(InterstitialAd ad) {
                  interstitialAd = ad;
                  Log.i("ContentValues", "onAdLoaded");
                  // This default full-screen callback, built around this activity, holds until a
                  // button click replaces it.
                  interstitialAd.setFullScreenContentCallback(new Page84AdCallback(new Page84AdHolder(Page84.this)));
              }
          });
  }
}
