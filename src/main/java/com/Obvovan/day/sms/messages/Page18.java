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
 * One message page: it shows shareText, shares it as plain text, and moves back to Page17 or on to
 * Page19.
 */
public class Page18 extends f.h_2 {
    public String shareText="It's double scoops of fun\nHaving a bro like you\nCoz you're a best friend\nAnd brother\nAll in ONE ";

    public Intent shareIntent ;
    public s1.g_2 bannerAdView;
    public a2.a_2 interstitialAd;


    @Override
    public void onBackPressed() {
        // super.onBackPressed() is never called here; h.b() runs only when no ad is loaded.
        if (interstitialAd != null) {
            interstitialAd.d(this);
        } else {
            h.b();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page18);

        s1.l_2.a(this, new w1.c_2() {
            @Override
            public void a(w1.b_2 initializationStatus) {
                Map<String, w1.a_2> statusMap = initializationStatus.h();
                for (String adapterClass : statusMap.keySet()) {
                    w1.a_2 status = statusMap.get(adapterClass);
                    // String.format throws unless status.b() returns an integer type, because of
                    // %d.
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
                    interstitialAd.d(Page18.this);
                    // The switch to Page17 happens only inside a(); until that callback fires, the
                    // page stays.
                    interstitialAd.b(new s1.i_2() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page18.this, Page17.class);
                            // Calling finish() before starting the next page keeps one page per
                            // step on the back stack. overridePendingTransition must come right
                            // after startActivity.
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
                    Intent intent = new Intent(Page18.this, Page17.class);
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
                // This mirrors previous, but it targets Page19 with the right-to-left slide.
                if (interstitialAd != null) {
                    interstitialAd.d(Page18.this);
                    interstitialAd.b(new s1.i_2() {
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page18.this, Page19.class);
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
                }else {
                    Intent intent = new Intent(Page18.this, Page19.class);
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });


        final TextView textView = (TextView) findViewById(R.id.body);
        // The trailing newline is added for display only and never reaches the shared text.
        textView.setText(shareText+"\n");


        //Share text content via Intent
        Button share = findViewById(R.id.sharebtn);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap replaces shareIntent with a fresh intent.
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                // An empty subject leaves EXTRA_TEXT as the only content.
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

        // Pixels divided by density give the width in dp, truncated toward zero. For example, 720
        // px at density 2.0 gives 360.
        int adWidth = (int) (widthPixels / density);
        s1.e_2 adSize = s1.e_2.a(this, adWidth);

        // The size must be on bannerAdView before InterstitialRequestBinder.bind receives the view
        // below.
        bannerAdView.setAdSize(adSize);

        s1.d_2.a_2 builder = helpers.InterstitialRequestBinder.bind(bannerAdView, adRequest);

        s1.d_2 adRequest1 = new s1.d_2(builder);

        // interstitialAd is null until one of these callbacks runs, so early taps go straight to
        // the target page.
        a2.a_2.a(this,
                getString(R.string.admob_interstitial_id),
                adRequest1,
                new a2.b_2() {
                    @Override
                    public void a(s1.j_2 loadAdError) {
                        Log.i("ContentValues", loadAdError.b);
                        // With the field null again, back and both buttons skip the ad and act
                        // directly.
                        interstitialAd = null;
                    }

                    @Override
                    public void b(Object obj) {
                        // A loaded object of any other type makes this cast throw
                        // ClassCastException.
                        a2.a_2 ad= (a2.a_2) obj;
                        interstitialAd = ad;
                        Log.i("ContentValues", "onAdLoaded");

                        interstitialAd.b(new Page18AdCallback(new Page18AdHolder(Page18.this)));

                    }
                });
        //      End for Ad
    }
}
