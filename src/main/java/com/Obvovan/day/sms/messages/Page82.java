/*
 * Shows one saying about siblings as a page between Page81 and Page83, with previous and next
 * buttons, a share button, an adaptive banner and an interstitial ad. onCreate sets the layout,
 * starts ad SDK initialization and attaches the three click listeners. It then builds a banner
 * request and derives the interstitial request from it before starting the interstitial load. The
 * interstitialAd field is the state the handlers share: it stays null until the load callback
 * delivers an ad. Each navigation handler and onBackPressed test it to choose between showing the
 * ad first and moving on at once.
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

public class Page82 extends AppCompatActivity {
    public Intent shareIntent;
    /**
     * Only the two load callbacks below write this field. While it is null, every click and back
     * press takes the direct path with no ad.
     */
    public InterstitialAd interstitialAd;
    public AdView bannerAd;
  /**
   * This is the text the share button sends. The body TextView is set separately to the same
   * sentence with one extra trailing newline, so editing one does not change the other.
   */
  public String shareText = "The highlight of my childhood was making my brother laugh so hard that food came out his nose. \n" ;

  @Override
  public void onBackPressed() {
    // While an interstitial is held, back shows it and the back dispatcher is skipped. That
    // call runs only when no ad is held.
    if (interstitialAd != null) {
      // What follows the ad depends on its current full-screen callback. That is the one set in
      // onAdLoaded, unless a button click has since replaced it with its own navigation callback.
      interstitialAd.show(this);
    } else {
      getOnBackPressedDispatcher().onBackPressed();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This must run before the findViewById calls below, or they return null and the listeners
    // fail.
    setContentView(R.layout.activity_page82);
      // Logs the description and latency of each ad adapter.
      MobileAds.initialize(this, new OnInitializationCompleteListener() {
          @Override
          public void onInitializationComplete(InitializationStatus initializationStatus) {
              Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
              // Each key comes from statusMap itself, so get finds an entry. The loop logs one
              // line per adapter, and an empty map logs nothing.
              for (String adapterClass : statusMap.keySet()) {
                  AdapterStatus status = statusMap.get(adapterClass);
                  // The %d conversion needs an integral value from getLatency(). Any other type
                  // throws when the string is formatted.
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
          // show is called before the callback below is attached. That callback replaces the one
          // set in onAdLoaded for this ad object.
          interstitialAd.show(Page82.this);
          // In this branch navigation happens only inside the listener's
          // onAdDismissedFullScreenContent(), not right after the click.
          interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
              // Called when fullscreen content is dismissed.
              Log.d("TAG", "The ad was dismissed.");
              Intent intent = new Intent(Page82.this, Page81.class);
              // finish() removes this page, so it is not left on the back stack under Page81.
              // Calling startActivity after finish still launches the new page.
              finish();
              startActivity(intent);
              // The left-in, right-out pair marks a move backward. The next button uses the
              // mirrored pair.
              overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // A failed show takes the same path as a dismissal, so the user still reaches
                // Page81 when the ad cannot appear.
                onAdDismissedFullScreenContent();
            }
          });
        } else {
          // This branch runs when no ad is held, either because the load has not finished or
          // because it failed. It repeats the dismissal steps at once.
          Intent intent = new Intent(Page82.this, Page81.class);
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
          interstitialAd.show(Page82.this);
          // As with the previous button, this replaces any earlier callback, and the move to
          // Page83 waits for dismissal or a failed show.
          interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
              // Called when fullscreen content is dismissed.
              Log.d("TAG", "The ad was dismissed.");
              Intent intent = new Intent(Page82.this, Page83.class);
              finish();
              startActivity(intent);
              overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                onAdDismissedFullScreenContent();
            }
          });
        } else {
          Intent intent = new Intent(Page82.this, Page83.class);
          finish();
          startActivity(intent);
          overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        }
      }
    });
    ((TextView) findViewById(R.id.body)).setText("The highlight of my childhood was making my brother laugh so hard that food came out his nose. \n\n");
    findViewById(R.id.sharebtn).setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        // A new ACTION_SEND intent is built on every tap and kept in shareIntent. The subject is
        // an empty string, and the chooser lets the user pick the receiving app.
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
      // The container and the new banner are passed to BannerAdViewBinder.bind, and the builder it
      // returns becomes the banner request.
      AdRequest.Builder builder =BannerAdViewBinder.bind(adContainerView,bannerAd);
          AdRequest adRequest = new AdRequest(builder);

      Display display = getWindowManager().getDefaultDisplay();
      DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics( display );
      float widthPixels = outMetrics.widthPixels;
      float density = outMetrics.density;
      // The width in dp is pixels divided by density, truncated. For example, 1080 px at density
      // 2.75 gives 392.7, cast to 392.
      int adWidth = (int) (widthPixels / density);

      // The adaptive banner height follows from this dp width and the current orientation.
      AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
      bannerAd.setAdSize(adSize);

      // The interstitial request is built from the banner request through
      // InterstitialRequestBinder, so the banner setup must come first.
      AdRequest.Builder builder1 = InterstitialRequestBinder.bind(bannerAd, adRequest);
      AdRequest adRequestInterstitial = new AdRequest(builder1);
      // The load is asynchronous. Until one of these callbacks runs, interstitialAd stays null and
      // taps navigate without an ad.
      InterstitialAd.load(this,getString(R.string.admob_interstitial_id), adRequestInterstitial, new InterstitialAdLoadCallback() {
              @Override
              public void onAdFailedToLoad(LoadAdError loadAdError) {
                  Log.i("ContentValues", loadAdError.getMessage());
                  // After a failed load nothing here retries, so this page keeps navigating
                  // directly.
                  interstitialAd = null;
              }

              @Override
              public void onAdLoaded(InterstitialAd ad) {
                  interstitialAd = ad;
                  Log.i("ContentValues", "onAdLoaded");
                  // This installs a default full-screen callback wrapped around this activity. A
                  // later previous or next click replaces it.
                  interstitialAd.setFullScreenContentCallback(new Page82AdCallback(new Page82AdHolder(Page82.this)));
              }
          });
  }
}
