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
 * Page of the sequence: previous goes to Page84 and next to Page86. Every switch ends this
 * activity.
 */
public class Page85 extends f.h_2 {
    public Intent shareIntent;
    public a2.a_2 interstitialAd;
    public s1.g_2 bannerAd;
  public String shareText = "There is a destiny that makes us brothers, no one goes his way alone; all that we send into the lives of others, comes back into our own. \n-- Edwin Markham ";


  @Override
  public void onBackPressed() {
    // When interstitialAd is set, back goes to d and never reaches h.b().
    if (interstitialAd != null) {
      interstitialAd.d(this);
    } else {
      h.b();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs before every findViewById, since those lookups need the inflated layout.
    setContentView(R.layout.activity_page85);
      // Logs the description and latency of each ad adapter.
      s1.l_2.a(this, new w1.c_2() {
          @Override
          public void a(w1.b_2 initializationStatus) {
              Map<String, w1.a_2> statusMap = initializationStatus.h();
              for (String adapterClass : statusMap.keySet()) {
                  // Each key comes from statusMap itself, so get returns its entry. b() must be
                  // integral for %d.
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
          interstitialAd.d(Page85.this);
          // The page change in this branch is postponed until a() is called on this listener.
          interstitialAd.b(new s1.i_2() {
            @Override
            public void a() {
              // Called when fullscreen content is dismissed.
              Log.d("TAG", "The ad was dismissed.");
              Intent intent = new Intent(Page85.this, Page84.class);
              // Finishing here keeps earlier pages from piling up behind Page84.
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
          Intent intent = new Intent(Page85.this, Page84.class);
          finish();
          startActivity(intent);
          // Backward moves use the left-hand slides, and forward moves the right-hand ones.
          overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

        }
      }
    });

    ((Button) findViewById(R.id.next)).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (interstitialAd != null) {
          interstitialAd.d(Page85.this);
          interstitialAd.b(new s1.i_2() {
            @Override
            public void a() {
              // Called when fullscreen content is dismissed.
              Log.d("TAG", "The ad was dismissed.");
              Intent intent = new Intent(Page85.this, Page86.class);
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
          Intent intent = new Intent(Page85.this, Page86.class);
          finish();
          startActivity(intent);
          overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        }
      }
    });
    ((TextView) findViewById(R.id.body)).setText("There is a destiny that makes us brothers, no one goes his way alone; all that we send into the lives of others, comes back into our own. \n-- Edwin Markham \n");

    ((Button) findViewById(R.id.sharebtn)).setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT,"");
        // The subject is always empty, and the quote with its attribution goes only in EXTRA_TEXT.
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
      DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics( display);
      float widthPixels = outMetrics.widthPixels;
      float density = outMetrics.density;
      // Dividing pixels by density gives dp, truncated. For example, 1080 px at density 3.0 gives
      // exactly 360.
      int adWidth = (int) (widthPixels / density);

      s1.e_2 adSize = s1.e_2.a(this, adWidth);
      bannerAd.setAdSize(adSize);
      // Built from the banner and its request, so the banner setup above has to finish before
      // this.
      s1.d_2.a_2 builder1 =InterstitialRequestBinder.bind(bannerAd, adRequest);
      s1.d_2 adaRequest = new s1.d_2(builder1);
      a2.a_2.a(this,getString(R.string.admob_interstitial_id), adaRequest, new a2.b_2() {
              @Override
              public void a(s1.j_2 loadAdError) {
                  Log.i("ContentValues", loadAdError.b);
                  // On a load error the field is reset to null, so all navigation goes direct.
                  interstitialAd = null;
              }

              @Override
              public void b(Object o) {
                  interstitialAd = (a2.a_2) o;
                  Log.i("ContentValues", "onAdLoaded");
                  interstitialAd.b(new Page85AdCallback(new Page85AdHolder(Page85.this)));
              }
          });
  }
}
