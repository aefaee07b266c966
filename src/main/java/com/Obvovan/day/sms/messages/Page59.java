package com.Obvovan.day.sms.messages;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import helpers.BannerAdViewBinder;
import helpers.DisplayUtils;
import helpers.InterstitialRequestBinder;

import java.util.Map;

/**
 * One page in a linear sequence of text pages: Previous opens Page58 and Next opens Page60, each
 * time finishing this activity so visited pages do not build up on the back stack.
 */
public class Page59 extends f.h_2 {

    /**
     * Text sent by the share button. The body view repeats it with one more newline, so keep the
     * two in step.
     */
    public String shareText = "I sought my soul, but my soul I could not see. I sought my God, but my God eluded me. I sought my brother and I found all three. \n";

    public s1.g_2 adView;
    /**
     * Null until the load callback stores an ad, and set back to null if loading fails. Back,
     * Previous and Next all test it first.
     */
    public a2.a_2 interstitialAd;

    public Intent shareIntent;

    @Override
    public void onBackPressed() {
        // With an ad held, back only passes this activity to d and does not navigate.
        // h.b() runs only when none is held.
        a2.a_2 iad = interstitialAd;

        if (iad != null) {
            interstitialAd.d(Page59.this);
        } else {
            h.b();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page59);

        s1.l_2.a(this, new w1.c_2() {
            @Override
            public void a(w1.b_2 initializationStatus) {
                Map<String, w1.a_2> statusMap = initializationStatus.h();
                for (String adapterClass : statusMap.keySet()) {
                    w1.a_2 status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.a(), status.b()));
                }
            }
        });

        Button previous = findViewById(R.id.previous);
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                a2.a_2 iad = interstitialAd;

                if (iad != null) {
                    interstitialAd.d(Page59.this);
                    // In this branch, the move to Page58 happens only inside the callback below.
                    // If its a() never runs, the user stays here.
                    interstitialAd.b(new s1.i_2() {
                        @Override
                        public void a() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page59.this, Page58.class);
                            // Finishing before startActivity removes this page from the back
                            // stack.
                            finish();
                            startActivity(intent);
                            // The left-slide pair marks a backward move; Next uses the mirrored
                            // pair.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(
                                com.google.android.gms.ads.AdError adError) {
                            a();
                        }

                    });

                } else {

                    Intent intent = new Intent(Page59.this, Page58.class);
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
        });
        Button next = findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                a2.a_2 iad = interstitialAd;

                if (iad != null) {
                    interstitialAd.d(Page59.this);
                    interstitialAd.b(new s1.i_2() {
                        @Override
                        public void a() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page59.this, Page60.class);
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

                    Intent intent = new Intent(Page59.this, Page60.class);
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });
        TextView email = findViewById(R.id.body);
        email.setText("I sought my soul, but my soul I could not see. I sought my God, but my God eluded me. I sought my brother and I found all three. \n" +
                "\n");

        Button sharebtn = findViewById(R.id.sharebtn);
        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The subject stays empty; only EXTRA_TEXT carries the quote.
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                startActivity(Intent.createChooser(shareIntent, "Share to your Friend via"));
            }
        });

        FrameLayout adViewContainer = findViewById(R.id.adView);

        // Create a new ad view.
        adView = new s1.g_2(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        s1.d_2.a_2 adView1 = BannerAdViewBinder.bind(adViewContainer, adView);

        s1.d_2 adRequest2 = new s1.d_2(adView1);



        // Determine the screen width to use for the ad width.
        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // Screen width in dp, truncated to int. For example, 720 px at density 2.0 gives 360.
        s1.e_2 adSize = s1.e_2.a(this, (int) (metrics.widthPixels / metrics.density));

        // Set the ad size.
        adView.setAdSize(adSize);

        // The interstitial request depends on adView and adRequest2, so both are configured before
        // this call.
        s1.d_2.a_2 interstitial = InterstitialRequestBinder.bind(adView, adRequest2);

        s1.d_2 adRequest3 = new s1.d_2(interstitial);


        // Until one of these callbacks runs, interstitialAd is null, and back and both buttons
        // navigate immediately.
        a2.a_2.a(this, getString(R.string.admob_interstitial_id), adRequest3, new a2.b_2() {
            @Override
            public void b(Object loadedAd) {
                // The interstitialAd reference will be null until
                // an ad is loaded.
                interstitialAd = (a2.a_2) loadedAd;
                Log.i("ContentValues", "onAdLoaded");
                interstitialAd.b(new Page59AdCallback(new Page59AdHolder(Page59.this)));
            }

            @Override
            public void a(s1.j_2 loadAdError) {
                Log.i("ContentValues", loadAdError.b);
                interstitialAd = null;
            }
        });

    }


}
