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
 * One quote page between Page69 and Page71 that also shares its line as plain text. With
 * interstitialAd set, navigation is deferred to a listener's a().
 */
public class Page70 extends f.h_2 {
    public Intent shareIntent;
    public a2.a_2 interstitialAd;
    public s1.g_2 bannerAd;


    public String shareText="Never make a companion equal to a brother. \n";
    @Override
    public void onBackPressed() {
        // If an ad is held, back only calls d with this activity. h.b() runs only for a
        // null field.
        if (interstitialAd != null) {
            interstitialAd.d(this);
        } else {
            h.b();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page70);
        // Logs the status of each ad adapter once initialization completes.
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
        Button previous=findViewById(R.id.previous);
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (interstitialAd!=null){
                    interstitialAd.d(Page70.this);
                    // Page69 is opened only from this listener's a(), registered after d has been
                    // called.
                    interstitialAd.b(new s1.i_2() {
                        // Runs when the ad is dismissed.
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent=new Intent(Page70.this,Page69.class);
                            // Finishing first keeps Page70 off the back stack once the next page
                            // opens.
                            finish();
                            startActivity(intent);
                            // Has to come right after startActivity. Previous slides from the
                            // left, next from the right.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(
                                com.google.android.gms.ads.AdError adError) {
                            a();
                        }

                    });
                } else {
                    Intent intent=new Intent(Page70.this,Page69.class);
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
        });
        Button next=findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {    if (interstitialAd!=null){
                interstitialAd.d(Page70.this);
                interstitialAd.b(new s1.i_2() {
                    // Runs when the ad is dismissed.
                    @Override
                    public void a() {
                        Log.d("TAG", "The ad was dismissed.");
                        Intent intent=new Intent(Page70.this,Page71.class);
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
                Intent intent=new Intent(Page70.this,Page71.class);
                finish();
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }
        });
        TextView t=findViewById(R.id.body);
        // Two trailing newlines here, one in shareText. The literals are separate copies and must
        // be changed together.
        String text="Never make a companion equal to a brother. \n\n";
        t.setText(text);
        Button sharebtn=findViewById(R.id.sharebtn);
        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText );
                startActivity(Intent.createChooser(shareIntent, "Share to your Friend via"));
            }
        });
        FrameLayout adContainerView = findViewById(R.id.adView);
        bannerAd = new s1.g_2(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        s1.d_2.a_2 builder = BannerAdViewBinder.bind(adContainerView, bannerAd);
        s1.d_2 adRequest = new s1.d_2(builder);
        DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // Width in density-independent units, truncated by the cast. For example, 1080 px at 2.625
        // gives 411.43, so 411.
        int adWidth = (int) (widthPixels / density);
        s1.e_2 adSize = s1.e_2.a(this, adWidth);
        bannerAd.setAdSize(adSize);
        // Size is set before this bind. Only the request rebuilt from this builder is passed to
        // the interstitial load.
        builder = InterstitialRequestBinder.bind(bannerAd, adRequest);
        adRequest = new s1.d_2(builder);
        a2.a_2.a(this, getString(R.string.admob_interstitial_id), adRequest, new a2.b_2() {
            // Called once the interstitial ad has loaded.
            @Override
            public void b(Object ad) {
                interstitialAd = (a2.a_2) ad;
                Log.i("ContentValues", "onAdLoaded");
                interstitialAd.b(
                        new Page70AdCallback(new Page70AdHolder(Page70.this)));
            }


            // Called when the interstitial ad failed to load.
            @Override
            public void a(s1.j_2 loadAdError) {
                Log.i("ContentValues", loadAdError.b);
                // With the field null, both buttons and back move on without calling d. Before
                // either callback fires, it is null too.
                interstitialAd = null;
            }
        });





    }
    }
