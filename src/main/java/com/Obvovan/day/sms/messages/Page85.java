/*
 * Shows a quoted saying about brotherhood as a page between Page84 and Page86. It has previous and
 * next buttons, a share button, an adaptive banner and an interstitial. onCreate sets the layout,
 * starts ad SDK initialization and wires the three listeners. It then builds the banner request
 * and, from it, the interstitial request whose load result fills interstitialAd. That field is the
 * only state shared between the load callbacks, onBackPressed and the navigation handlers.
 * Non-null means show the ad and navigate after it closes; null means finish this page and open
 * the neighbour right away.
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

public class Page85 extends AppCompatActivity {
    public Intent shareIntent;
    /**
     * The load callbacks set this field. A null value routes back presses and clicks to the direct
     * path.
     */
    public InterstitialAd interstitialAd;
    public AdView bannerAd;
  /**
   * The share button sends this text. It ends in a space, while the body literal for the TextView
   * ends in a newline, so the two differ.
   */
  public String shareText = "There is a destiny that makes us brothers, no one goes his way alone; all that we send into the lives of others, comes back into our own. \n-- Edwin Markham ";


  @Override
  public void onBackPressed() {
    // When interstitialAd is set, back goes to show and never reaches the back dispatcher.
    if (interstitialAd != null) {
      // The full-screen callback held by the ad decides the next step: the one from onAdLoaded, or
      // a button's replacement.
      interstitialAd.show(this);
    } else {
      getOnBackPressedDispatcher().onBackPressed();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // setContentView must come before the view lookups below.
    setContentView(R.layout.activity_page85);
      // Logs the description and latency of each ad adapter.
      MobileAds.initialize(this, new OnInitializationCompleteListener() {
          @Override
          public void onInitializationComplete(InitializationStatus initializationStatus) {
              Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
              for (String adapterClass : statusMap.keySet()) {
                  // Each key comes from statusMap itself, so get returns its entry. getLatency()
                  // must be integral for %d.
                  AdapterStatus status = statusMap.get(adapterClass);
                  // An empty adapter map logs nothing. Otherwise there is one line per adapter,
                  // with latency formatted as an integer.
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
          // The ad is shown before the callback below is attached, and that callback takes over
          // from the load-time callback.
          interstitialAd.show(Page85.this);
          // The page change in this branch is postponed until
          // onAdDismissedFullScreenContent() is called on this listener.
          interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
              // Called when fullscreen content is dismissed.
              Log.d("TAG", "The ad was dismissed.");
              Intent intent = new Intent(Page85.this, Page84.class);
              // finish() takes this page off the back stack, so going back from Page84 does not
              // reopen it.
              finish();
              startActivity(intent);
              overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // A failure to show runs the dismissal steps, so navigation to Page84 still
                // happens.
                onAdDismissedFullScreenContent();
            }
          });
        } else {
          // This is the direct path when no ad is held, either because it is still loading or
          // because the load failed.
          Intent intent = new Intent(Page85.this, Page84.class);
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
          interstitialAd.show(Page85.this);
          // This replaces the earlier callback. The move to Page86 waits for the ad to close or
          // fail.
          interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
              // Called when fullscreen content is dismissed.
              Log.d("TAG", "The ad was dismissed.");
              Intent intent = new Intent(Page85.this, Page86.class);
              finish();
              startActivity(intent);
              // The right-in, left-out pair animates a forward step, the mirror of the previous
              // button.
              overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                onAdDismissedFullScreenContent();
            }
          });
        } else {
          Intent intent = new Intent(Page85.this, Page86.class);
          finish();
          startActivity(intent);
          overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        }
      }
    });
    ((TextView) findViewById(R.id.body)).setText("There is a destiny that makes us brothers, no one goes his way alone; all that we send into the lives of others, comes back into our own. \n-- Edwin Markham \n");

    findViewById(R.id.sharebtn).setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        // A new ACTION_SEND intent is built per tap, with an empty subject and shareText as the
        // body, and sent through a chooser.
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
      // The builder from BannerAdViewBinder.bind, given the container and banner, yields the
      // banner request.
      AdRequest.Builder builder =BannerAdViewBinder.bind(adContainerView,bannerAd);
          AdRequest adRequest = new AdRequest(builder);
      Display display = getWindowManager().getDefaultDisplay();
      DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics( display);
      float widthPixels = outMetrics.widthPixels;
      float density = outMetrics.density;
      // The width is converted from pixels to dp and truncated. For example, 1080 px at density
      // 3.0 gives 360.
      int adWidth = (int) (widthPixels / density);

      // The adaptive height is chosen for this dp width in the current orientation.
      AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
      bannerAd.setAdSize(adSize);
      // The interstitial request is built from the banner request, so the banner steps must run
      // first.
      AdRequest.Builder builder1 =InterstitialRequestBinder.bind(bannerAd, adRequest);
      AdRequest adRequestInterstitial = new AdRequest(builder1);
      // The load completes asynchronously, and until then clicks navigate without an ad.
      InterstitialAd.load(this,getString(R.string.admob_interstitial_id), adRequestInterstitial, new InterstitialAdLoadCallback() {
              @Override
              public void onAdFailedToLoad(LoadAdError loadAdError) {
                  Log.i("ContentValues", loadAdError.getMessage());
                  // A failed load is not retried here, so this page keeps using direct navigation.
                  interstitialAd = null;
              }

              @Override
              public void onAdLoaded(InterstitialAd ad) {
                  interstitialAd = ad;
                  Log.i("ContentValues", "onAdLoaded");
                  // This sets the default full-screen callback. A previous or next click later
                  // swaps in its own.
                  interstitialAd.setFullScreenContentCallback(new Page85AdCallback(new Page85AdHolder(Page85.this)));
              }
          });
  }
}
