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
 * Middle page: previous returns to Page82 and next goes on to Page84. Each switch ends this
 * activity.
 */
public class Page83 extends f.h_2 {
    public Intent shareIntent;
    public a2.a_2 interstitialAd;
    public s1.g_2 bannerAd;
  public String shareText = "The mildest, drowsiest sister has been known to turn tiger if her sibling is in trouble. \n" ;


  @Override
  public void onBackPressed() {
    // A loaded interstitial takes the back press through d. h.b() runs only when
    // interstitialAd is null.
    if (interstitialAd != null) {
      interstitialAd.d(this);
    } else {
      h.b();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Inflating the layout first is required, because every view lookup below depends on it.
    setContentView(R.layout.activity_page83);
      // Logs the description and latency of each ad adapter.
      s1.l_2.a(this, new w1.c_2() {
          @Override
          public void a(w1.b_2 initializationStatus) {
              Map<String, w1.a_2> statusMap = initializationStatus.h();
              for (String adapterClass : statusMap.keySet()) {
                  // Each key comes from the same map, so get never misses here. The latency must
                  // be integral for %d.
                  w1.a_2 status = statusMap.get(adapterClass);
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
          interstitialAd.d(Page83.this);
          // Nothing navigates until a() runs on this listener. The page switch is deferred to that
          // callback.
          interstitialAd.b(new s1.i_2() {
            @Override
            public void a() {
              // Called when fullscreen content is dismissed.
              Log.d("TAG", "The ad was dismissed.");
              Intent intent = new Intent(Page83.this, Page82.class);
              // The finish call keeps only one page of the sequence alive at a time.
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
          Intent intent = new Intent(Page83.this, Page82.class);
          finish();
          startActivity(intent);
          // Previous slides in from the left and next from the right. Swapping the pairs reverses
          // the visual direction.
          overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
      }
    });

    ((Button) findViewById(R.id.next)).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (interstitialAd != null) {
          interstitialAd.d(Page83.this);
          interstitialAd.b(new s1.i_2() {
            @Override
            public void a() {
              // Called when fullscreen content is dismissed.
              Log.d("TAG", "The ad was dismissed.");
              Intent intent = new Intent(Page83.this, Page84.class);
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
          Intent intent = new Intent(Page83.this, Page84.class);
          finish();
          startActivity(intent);
          overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        }
      }
    });
    ((TextView) findViewById(R.id.body)).setText("The mildest, drowsiest sister has been known to turn tiger if her sibling is in trouble. \n\n");
    ((Button) findViewById(R.id.sharebtn)).setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT,"");
        shareIntent.putExtra(Intent.EXTRA_TEXT,shareText);
        // The chooser is shown on every share, so no default app is remembered.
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
      // This is the screen width in dp, cut to an int. For example, 720 px at density 2.0 gives
      // 360.
      int adWidth = (int) (widthPixels / density);

      s1.e_2 adSize = s1.e_2.a(this, adWidth);
      bannerAd.setAdSize(adSize);
      // This second request depends on the first request and on the banner, so their setup has to
      // come before it.
      s1.d_2.a_2 builder1 = InterstitialRequestBinder.bind(bannerAd, adRequest);
      s1.d_2 adaRequest = new s1.d_2(builder1);
      a2.a_2.a(this,getString(R.string.admob_interstitial_id), adaRequest, new a2.b_2() {
              @Override
              public void a(s1.j_2 loadAdError) {
                  Log.i("ContentValues", loadAdError.b);
                  // A failed load leaves no ad, so the buttons and back navigate at once.
                  interstitialAd = null;
              }

              @Override
              public void b(Object o) {
                  interstitialAd = (a2.a_2) o;
                  Log.i("ContentValues", "onAdLoaded");
                  interstitialAd.b(new Page83AdCallback(new Page83AdHolder(Page83.this)));
              }
          });
  }
}
