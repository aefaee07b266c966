package com.Obvovan.day.sms.messages;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;

/**
 * One message page: it shows shareText, shares it as plain text, and moves back to Page1 or on to
 * Page3.
 */
public class Page2 extends f.h_2 {
    public String shareText="All for one and one for all\nMy brother and my friend\nWhat fun we have\nThe time we share\nBrothers 'til the end. ";

    public Intent shareIntent ;
    public s1.g_2 bannerAdView;
    public a2.a_2 interstitialAd;


    @Override
    public void onBackPressed() {
        // Back never calls super.onBackPressed(); without a loaded ad, h.b() is called instead.
        if (interstitialAd != null) {
            interstitialAd.d(this);
        } else {
            h.b();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page2);

        s1.l_2.a(this, new w1.c_2() {
            @Override
            public void a(w1.b_2 initializationStatus) {
                Map<String, w1.a_2> statusMap = initializationStatus.h();
                for (String adapterClass : statusMap.keySet()) {
                    w1.a_2 status = statusMap.get(adapterClass);
                    // status.b() must return an integer type for %d, or String.format throws.
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass,  status.a(), status.b()));
                }
            }
        });

        //Navigation buttons
        Button previous = findViewById(R.id.previous);
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (interstitialAd != null) {
                    interstitialAd.d(Page2.this);
                    // Going back to Page1 waits for a() on this callback; without it the page
                    // stays.
                    interstitialAd.b(new s1.i_2() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page2.this, Page1.class);
                            // Finishing before starting the next page keeps the back stack from
                            // growing. The transition override must follow startActivity.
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

                    Intent intent = new Intent(Page2.this, Page1.class);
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
                // This matches previous, but it targets Page3 with the right-to-left slide.
                if (interstitialAd != null) {
                    interstitialAd.d(Page2.this);
                    interstitialAd.b(new s1.i_2() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page2.this, Page3.class);
                            finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(
                                com.google.android.gms.ads.AdError adError) {
                            a();
                        }
                    });
                } else {
                    Intent intent = new Intent(Page2.this, Page3.class);
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });



        final TextView textView = (TextView) findViewById(R.id.body);
        // Only the shown text gets the extra newline; sharing uses shareText unchanged.
        textView.setText(shareText+"\n");


        //Share text content via Intent
        Button share = findViewById(R.id.sharebtn);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // shareIntent is rebuilt on every tap.
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                // The subject stays empty, so EXTRA_TEXT alone carries the message.
                String sub="";
                shareIntent.putExtra(Intent.EXTRA_SUBJECT,sub);
                shareIntent.putExtra(Intent.EXTRA_TEXT,shareText);

                startActivity(Intent.createChooser(shareIntent,"Share to your Friend via"));
            }
        });

        //    Start for Banner AD

        FrameLayout adContainerView = findViewById(R.id.adView);
        bannerAdView = new s1.g_2(this);
        bannerAdView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        s1.d_2.a_2 builder1 = helpers.BannerAdViewBinder.bind(adContainerView, bannerAdView);

        s1.d_2 adRequest = new s1.d_2(builder1);

        DisplayMetrics outMetrics = helpers.DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the screen width from pixels to dp and truncates it. For example, 1080 px at
        // density 3.0 gives 360.
        int adWidth = (int) (widthPixels / density);
        s1.e_2 adSize = s1.e_2.a(this, adWidth);

        // The size is set before bannerAdView is passed to InterstitialRequestBinder.bind below.
        bannerAdView.setAdSize(adSize);

        s1.d_2.a_2 builder = helpers.InterstitialRequestBinder.bind(bannerAdView, adRequest);

        s1.d_2 adRequest1 = new s1.d_2(builder);

        // Until this load answers, interstitialAd is null and the buttons navigate immediately.
        a2.a_2.a(this,
                getString(R.string.admob_interstitial_id),
                adRequest1,
                new a2.b_2() {
                    @Override
                    public void a(s1.j_2 loadAdError) {
                        Log.i("ContentValues", loadAdError.b);
                        // A null field after a failed load sends back and both buttons down their
                        // direct path.
                        interstitialAd = null;
                    }

                    @Override
                    public void b(Object obj) {
                        // The cast throws ClassCastException when the loaded object is not an
                        // a2.a_2.
                        a2.a_2 ad= (a2.a_2) obj;
                        interstitialAd = ad;
                        Log.i("ContentValues", "onAdLoaded");

                        interstitialAd.b(new Page2AdCallback(new Page2AdHolder(Page2.this)));

                    }
                });
        //      End for Ad
    }
}
