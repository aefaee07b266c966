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

import java.util.Map;

import helpers.BannerAdViewBinder;
import helpers.DisplayUtils;
import helpers.InterstitialRequestBinder;

/**
 * Page of the sequence between Page83 and Page85. Both directions finish this activity before the
 * next page shows.
 */
public class Page84 extends f.h_2 {
    public Intent shareIntent;
    public a2.a_2 interstitialAd;
    public s1.g_2 bannerAd;
  public String shareText = "The younger brother must help to pay for the pleasures of the elder. \n";

  @Override
  public void onBackPressed() {
    // A held ad receives the back press via d. h.b() is used only after a failed load, or
    // before any ad arrives.
    if (interstitialAd != null) {
      interstitialAd.d(this);
    } else {
      h.b();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This must precede the view lookups, which otherwise find nothing.
    setContentView(R.layout.activity_page84);
      // Logs the description and latency of each ad adapter.
      s1.l_2.a(this, new w1.c_2() {
          @Override
          public void a(w1.b_2 initializationStatus) {
              Map<String, w1.a_2> statusMap = initializationStatus.h();
              for (String adapterClass : statusMap.keySet()) {
                  w1.a_2 status = statusMap.get(adapterClass);
                  // The format string expects an integer latency from b(). A non-integral value
                  // raises a format exception.
                  Log.d("MyApp", String.format(
                          "Adapter name: %s, Description: %s, Latency: %d",
                          adapterClass, status.a(), status.b()));
              }
          }
      });


    ((Button) findViewById(R.id.previous)).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (interstitialAd != null) {
          interstitialAd.d(Page84.this);
          // With an ad held, the switch to Page83 runs only from a().
          interstitialAd.b(new s1.i_2() {
            @Override
            public void a() {
              // Called when fullscreen content is dismissed.
              Log.d("TAG", "The ad was dismissed.");
              Intent intent = new Intent(Page84.this, Page83.class);
              // finish is called so this page does not stay beneath the one started next.
              finish();
              startActivity(intent);
              overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(
                    com.google.android.gms.ads.AdError adError) {
                a();
            }
          });
        } else {
          Intent intent = new Intent(Page84.this, Page83.class);
          finish();
          startActivity(intent);
          // The transition is set after startActivity to animate that switch. It uses the
          // left-hand pair for backward moves.
          overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
      }
    });

    ((Button) findViewById(R.id.next)).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (interstitialAd != null) {
          interstitialAd.d(Page84.this);
          interstitialAd.b(new s1.i_2() {
            @Override
            public void a() {
              // Called when fullscreen content is dismissed.
              Log.d("TAG", "The ad was dismissed.");
              Intent intent = new Intent(Page84.this, Page85.class);
              finish();
              startActivity(intent);
              overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

            }

            @Override
            public void onAdFailedToShowFullScreenContent(
                    com.google.android.gms.ads.AdError adError) {
                a();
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
    ((Button) findViewById(R.id.sharebtn)).setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // An empty subject is sent, so the quote is carried only in the text extra.
        shareIntent.putExtra(Intent.EXTRA_SUBJECT,"");
        shareIntent.putExtra(Intent.EXTRA_TEXT,shareText);
        startActivity(Intent.createChooser(shareIntent, "Share to your Friend via"));
      }
    });

    FrameLayout adContainerView = findViewById(R.id.adView);
      // Set the ad unit ID on the AdView.
      bannerAd = new s1.g_2(this);
      bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
      s1.d_2.a_2 builder =BannerAdViewBinder.bind(adContainerView,bannerAd);
          s1.d_2 adRequest = new s1.d_2(builder);

      Display display = getWindowManager().getDefaultDisplay();
      DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(display);
      float widthPixels = outMetrics.widthPixels;
      float density = outMetrics.density;
      // The width in dp is truncated toward zero. For example, 1440 px at density 3.5 gives
      // 411.43, so 411.
      int adWidth = (int) (widthPixels / density);

      s1.e_2 adSize = s1.e_2.a(this, adWidth);
      bannerAd.setAdSize(adSize);

      // The interstitial request reuses the banner and its request, so it relies on the sizing
      // above being done.
      s1.d_2.a_2 builder1 = InterstitialRequestBinder.bind( bannerAd, adRequest);
      s1.d_2 adaRequest = new s1.d_2(builder1);
      a2.a_2.a(this,getString(R.string.admob_interstitial_id), adaRequest, new a2.b_2() {
              @Override
              public void a(s1.j_2 loadAdError) {
                  Log.i("ContentValues", loadAdError.b);
                  // After a failed load, interstitialAd stays null and navigation skips the ad.
                  interstitialAd = null;
              }

              @Override
              public void b(Object o) {
                  interstitialAd = (a2.a_2) o;
                  Log.i("ContentValues", "onAdLoaded");
                  interstitialAd.b(new Page84AdCallback(new Page84AdHolder(Page84.this)));
              }
          });
  }
}
