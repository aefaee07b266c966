/*
 * Shows one saying about sisters as a page between Page82 and Page84. Its previous and next
 * buttons can show an interstitial first, and a share button sends the saying as plain text.
 * onCreate fixes the order: layout first, then ad SDK initialization and the click listeners, then
 * a banner request that the interstitial request is derived from. The asynchronous interstitial
 * load sets the interstitialAd field. The buttons and the back handler read that field to pick
 * between an ad-first path and immediate navigation. Leaving happens by finishing this page and
 * starting its neighbour with a slide in the matching direction.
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

public class Page83 extends AppCompatActivity {
    public Intent shareIntent;
    /**
     * Null until onAdLoaded assigns it, and reset to null on a failed load. A null value means
     * every handler skips the ad.
     */
    public InterstitialAd interstitialAd;
    public AdView bannerAd;
  /**
   * The share button sends this string. The TextView body is a separate literal that ends with one
   * more newline.
   */
  public String shareText = "The mildest, drowsiest sister has been known to turn tiger if her sibling is in trouble. \n" ;


  @Override
  public void onBackPressed() {
    // A loaded interstitial takes the back press through show. The back dispatcher runs only
    // when interstitialAd is null.
    if (interstitialAd != null) {
      // The follow-up is decided by the ad's current full-screen callback: the Page83AdCallback
      // from onAdLoaded, or the one a button click put in its place.
      interstitialAd.show(this);
    } else {
      getOnBackPressedDispatcher().onBackPressed();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The findViewById calls below depend on this layout being set first.
    setContentView(R.layout.activity_page83);
      // Logs the description and latency of each ad adapter.
      MobileAds.initialize(this, new OnInitializationCompleteListener() {
          @Override
          public void onInitializationComplete(InitializationStatus initializationStatus) {
              Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
              // Because keys come from the map itself, get returns a status for each. With no
              // adapters, nothing is logged.
              for (String adapterClass : statusMap.keySet()) {
                  AdapterStatus status = statusMap.get(adapterClass);
                  // %d needs an integral value from getLatency(), or String.format throws.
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
          // The ad is shown before the callback below is attached, and that callback overrides the
          // one set at load time.
          interstitialAd.show(Page83.this);
          // Nothing navigates until onAdDismissedFullScreenContent() runs on this listener. The
          // page switch is deferred to that callback.
          interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
              // Called when fullscreen content is dismissed.
              Log.d("TAG", "The ad was dismissed.");
              Intent intent = new Intent(Page83.this, Page82.class);
              // Finishing first keeps this page off the back stack, so going back from Page82 does
              // not return here.
              finish();
              startActivity(intent);
              overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // If the ad fails to show, the dismissal logic runs anyway, so navigation to
                // Page82 is not lost.
                onAdDismissedFullScreenContent();
            }
          });
        } else {
          // This is the no-ad path, taken before a load completes or after it fails. It uses the
          // same steps as the callback, with no delay.
          Intent intent = new Intent(Page83.this, Page82.class);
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
          interstitialAd.show(Page83.this);
          // This overrides any earlier callback. Moving on to Page84 happens only after the ad
          // closes or fails to show.
          interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
              // Called when fullscreen content is dismissed.
              Log.d("TAG", "The ad was dismissed.");
              Intent intent = new Intent(Page83.this, Page84.class);
              finish();
              startActivity(intent);
              // The right-in, left-out pair signals forward movement, the mirror of the previous
              // button.
              overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                onAdDismissedFullScreenContent();
            }
          });
        } else {
          Intent intent = new Intent(Page83.this, Page84.class);
          finish();
          startActivity(intent);
          overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        }
      }
    });
    ((TextView) findViewById(R.id.body)).setText("The mildest, drowsiest sister has been known to turn tiger if her sibling is in trouble. \n\n");
    findViewById(R.id.sharebtn).setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        // A new intent is made per tap with an empty subject. The chooser title is the only text
        // the user sees before picking an app.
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
      // The builder returned by BannerAdViewBinder.bind for the container and banner becomes the
      // banner request.
      AdRequest.Builder builder =BannerAdViewBinder.bind(adContainerView,bannerAd);
          AdRequest adRequest = new AdRequest(builder);
      Display display = getWindowManager().getDefaultDisplay();
      DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(display);
      float widthPixels = outMetrics.widthPixels;
      float density = outMetrics.density;
      // This converts pixels to dp with truncation. For example, 1440 px at density 3.5 gives
      // 411.4, which becomes 411.
      int adWidth = (int) (widthPixels / density);

      // The banner height is chosen from this dp width for the current orientation.
      AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
      bannerAd.setAdSize(adSize);
      // The interstitial request comes from the banner request, so it cannot be built before the
      // banner steps above.
      AdRequest.Builder builder1 = InterstitialRequestBinder.bind(bannerAd, adRequest);
      AdRequest adRequestInterstitial = new AdRequest(builder1);
      // The result arrives later through one of the two callbacks. Clicks before then navigate
      // directly.
      InterstitialAd.load(this,getString(R.string.admob_interstitial_id), adRequestInterstitial, new InterstitialAdLoadCallback() {
              @Override
              public void onAdFailedToLoad(LoadAdError loadAdError) {
                  Log.i("ContentValues", loadAdError.getMessage());
                  // No reload follows a failure, so the page stays on the direct path.
                  interstitialAd = null;
              }

              @Override
              public void onAdLoaded(InterstitialAd ad) {
                  interstitialAd = ad;
                  Log.i("ContentValues", "onAdLoaded");
                  // This is the default full-screen callback for this ad. The previous and next
                  // handlers swap in their own when tapped.
                  interstitialAd.setFullScreenContentCallback(new Page83AdCallback(new Page83AdHolder(Page83.this)));
              }
          });
  }
}
