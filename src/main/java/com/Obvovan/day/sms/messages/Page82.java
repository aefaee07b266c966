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
 * One page of the sequence: previous opens Page81, next opens Page83, and every move finishes this
 * activity.
 */
public class Page82 extends f.h_2 {
    public Intent shareIntent;
    public a2.a_2 interstitialAd;
    public s1.g_2 bannerAd;
  public String shareText = "The highlight of my childhood was making my brother laugh so hard that food came out his nose. \n" ;

  @Override
  public void onBackPressed() {
    // While an interstitial is held, back calls d on it and h.b() is skipped. That
    // call runs only when no ad is held.
    if (interstitialAd != null) {
      interstitialAd.d(this);
    } else {
      h.b();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This must run before the findViewById calls below, or they return null and the casts and
    // listeners fail.
    setContentView(R.layout.activity_page82);
      // Logs the description and latency of each ad adapter.
      s1.l_2.a(this, new w1.c_2() {
          @Override
          public void a(w1.b_2 initializationStatus) {
              Map<String, w1.a_2> statusMap = initializationStatus.h();
              for (String adapterClass : statusMap.keySet()) {
                  w1.a_2 status = statusMap.get(adapterClass);
                  // The %d conversion needs an integral value from b(). Any other type throws when
                  // the string is formatted.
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
          interstitialAd.d(Page82.this);
          // In this branch navigation happens only inside the listener's a(), not right after the
          // click.
          interstitialAd.b(new s1.i_2() {
            @Override
            public void a() {
              // Called when fullscreen content is dismissed.
              Log.d("TAG", "The ad was dismissed.");
              Intent intent = new Intent(Page82.this, Page81.class);
              // finish removes this page, so moving back and forth never stacks copies of the
              // pages.
              finish();
              startActivity(intent);
              // This comes right after startActivity so the left-hand slides apply to this switch.
              // Next uses the mirrored pair.
              overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

            }

            @Override
            public void onAdFailedToShowFullScreenContent(
                    com.google.android.gms.ads.AdError adError) {
                a();
            }
          });
        } else {
          Intent intent = new Intent(Page82.this, Page81.class);
          finish();
          startActivity(intent);
          overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

        }
      }
    });

    ((Button) findViewById(R.id.next)).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (interstitialAd != null) {
          interstitialAd.d(Page82.this);
          interstitialAd.b(new s1.i_2() {
            @Override
            public void a() {
              // Called when fullscreen content is dismissed.
              Log.d("TAG", "The ad was dismissed.");
              Intent intent = new Intent(Page82.this, Page83.class);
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
          Intent intent = new Intent(Page82.this, Page83.class);
          finish();
          startActivity(intent);
          overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        }
      }
    });
    ((TextView) findViewById(R.id.body)).setText("The highlight of my childhood was making my brother laugh so hard that food came out his nose. \n\n");
    ((Button) findViewById(R.id.sharebtn)).setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT,"");
        // The subject is always empty, so the quote travels only as EXTRA_TEXT.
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
      DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics( display );
      float widthPixels = outMetrics.widthPixels;
      float density = outMetrics.density;
      // Dividing pixels by density gives the width in dp, truncated. For example, 1080 px at
      // density 2.625 gives 411.43, so 411.
      int adWidth = (int) (widthPixels / density);

      s1.e_2 adSize = s1.e_2.a(this, adWidth);
      bannerAd.setAdSize(adSize);

      // The interstitial request is built from the sized banner and its request, so this must stay
      // after setAdSize.
      s1.d_2.a_2 builder1 = InterstitialRequestBinder.bind(bannerAd, adRequest);
      s1.d_2 adaRequest = new s1.d_2(builder1);
      a2.a_2.a(this,getString(R.string.admob_interstitial_id), adaRequest, new a2.b_2() {
              @Override
              public void a(s1.j_2 loadAdError) {
                  Log.i("ContentValues", loadAdError.b);
                  // Cleared on failure so back and both buttons take the direct path.
                  interstitialAd = null;
              }

              @Override
              public void b(Object o) {
                  interstitialAd = (a2.a_2) o;
                  Log.i("ContentValues", "onAdLoaded");
                  interstitialAd.b(new Page82AdCallback(new Page82AdHolder(Page82.this)));
              }
          });
  }
}
