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
 * One message page: it shows shareText, shares it as plain text, and moves back to Page16 or on to
 * Page18.
 */
public class Page17 extends f.h_2 {
    public String shareText="It takes wonderful things\nTo make a brother like u\nGenerosity and kindness\nYou're really very special\nI want you to know my feelings ";

    public Intent shareIntent ;
    public s1.g_2 bannerAdView;
    public a2.a_2 interstitialAd;


    @Override
    public void onBackPressed() {
        // Neither branch calls super.onBackPressed(); without a loaded ad, h.b() runs instead.
        if (interstitialAd != null) {
            interstitialAd.d(this);
        } else {
            h.b();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page17);

        s1.l_2.a(this, new w1.c_2() {
            @Override
            public void a(w1.b_2 initializationStatus) {
                Map<String, w1.a_2> statusMap = initializationStatus.h();
                for (String adapterClass : statusMap.keySet()) {
                    w1.a_2 status = statusMap.get(adapterClass);
                    // The %d needs status.b() to return an integer type; otherwise String.format
                    // throws.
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
                    interstitialAd.d(Page17.this);
                    // Navigation waits for a() on this callback; if a() never runs, the page stays
                    // open.
                    interstitialAd.b(new s1.i_2() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page17.this, Page16.class);
                            // Finishing first keeps pages from piling up on the back stack. The
                            // transition override must follow startActivity to apply to this
                            // switch.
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
                } else{
                    Intent intent = new Intent(Page17.this, Page16.class);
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
                // Next follows the same rule as previous, but it goes to Page18 and slides in from
                // the right.
                if (interstitialAd != null) {
                    interstitialAd.d(Page17.this);
                    interstitialAd.b(new s1.i_2() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page17.this, Page18.class);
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
                    Intent intent = new Intent(Page17.this, Page18.class);
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
            }
        });


        TextView textView = findViewById(R.id.body);
        // Only the displayed copy gets the extra newline; the shared text stays exactly shareText.
        textView.setText(shareText+"\n");


        //Share text content via Intent
        Button share = findViewById(R.id.sharebtn);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new intent is built on each tap, so the field always holds the latest share.
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                // The subject is sent empty, so only EXTRA_TEXT carries the message.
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
        // density 2.625 gives 411.43, which is passed on as 411.
        int adWidth = (int) (widthPixels / density);
        s1.e_2 adSize = s1.e_2.a(this, adWidth);

        // The size is set before bannerAdView is handed to InterstitialRequestBinder.bind below, so
        // that call sees it.
        bannerAdView.setAdSize(adSize);

        s1.d_2.a_2 builder = helpers.InterstitialRequestBinder.bind(bannerAdView, adRequest);

        s1.d_2 adRequest1 = new s1.d_2(builder);

        // Until this load reports back, interstitialAd stays null and taps navigate at once.
        a2.a_2.a(this,
                getString(R.string.admob_interstitial_id),
                adRequest1,
                new a2.b_2() {
                    @Override
                    public void a(s1.j_2 loadAdError) {
                        Log.i("ContentValues", loadAdError.b);
                        // Clearing the field after a failed load makes back and both buttons take
                        // their direct path.
                        interstitialAd = null;
                    }

                    @Override
                    public void b(Object obj) {
                        // The cast throws ClassCastException if the loaded object is not an
                        // a2.a_2.
                        a2.a_2 ad= (a2.a_2) obj;
                        interstitialAd = ad;
                        Log.i("ContentValues", "onAdLoaded");

                        interstitialAd.b(new Page17AdCallback(new Page17AdHolder(Page17.this)));

                    }
                });
        //      End for Ad
    }
}
