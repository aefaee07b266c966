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
 * One quote page. It pages back to Page68 and forward to Page70, and shares its text as plain
 * text. While interstitialAd is set, navigation waits for a listener's a() instead of starting at
 * once.
 */
public class Page69 extends f.h_2 {
    public Intent shareIntent;
    public a2.a_2 interstitialAd;
    public s1.g_2 bannerAd;


    public String shareText="My father used to play with my brother and me in the yard. Mother would come out and say, \"You're tearing up the grass.\" \"We're not raising grass,\" Dad would reply. \"We're raising boys.\" \n";
    @Override
    public void onBackPressed() {
        // When an ad is held, back only passes this activity to d.
        // h.b() is reached only with a null field.
        if (interstitialAd != null) {
            interstitialAd.d(this);
        } else {
            h.b();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page69);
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
                    interstitialAd.d(Page69.this);
                    // The Page68 navigation is reached only through this listener's a(),
                    // registered after d.
                    interstitialAd.b(new s1.i_2() {
                        // Runs when the ad is dismissed.
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent=new Intent(Page69.this,Page68.class);
                            // Finishing before starting the next page means paging never stacks
                            // Page69 instances.
                            finish();
                            startActivity(intent);
                            // Applies only if called straight after startActivity. Going back
                            // slides left-to-right, going forward the reverse.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(
                                com.google.android.gms.ads.AdError adError) {
                            a();
                        }

                    });
                } else {
                    Intent intent=new Intent(Page69.this,Page68.class);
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
                interstitialAd.d(Page69.this);
                interstitialAd.b(new s1.i_2() {
                    // Runs when the ad is dismissed.
                    @Override
                    public void a() {
                        Log.d("TAG", "The ad was dismissed.");
                        Intent intent=new Intent(Page69.this,Page70.class);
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
                Intent intent=new Intent(Page69.this,Page70.class);
                finish();
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }
        });
        TextView t=findViewById(R.id.body);
        // Same quote as shareText but with two trailing newlines instead of one. Changing one
        // literal does not change the other.
        String text="My father used to play with my brother and me in the yard. Mother would come out and say, \"You're tearing up the grass.\" \"We're not raising grass,\" Dad would reply. \"We're raising boys.\" \n\n";
        t.setText(text);
        Button sharebtn=findViewById(R.id.sharebtn);
        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilt on each tap, so shareIntent holds only the latest share.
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
        // Pixel width divided by density, with the fraction dropped by the int cast. For example,
        // 720 px at density 2.0 gives 360, and 1440 px at 3.5 gives 411.43, so 411.
        int adWidth = (int) (widthPixels / density);
        s1.e_2 adSize = s1.e_2.a(this, adWidth);
        bannerAd.setAdSize(adSize);
        // The size must already be set on bannerAd before this bind. The request rebuilt from this
        // builder, not the one from the first bind, goes to the interstitial load.
        builder = InterstitialRequestBinder.bind(bannerAd, adRequest);
        adRequest = new s1.d_2(builder);
        a2.a_2.a(this, getString(R.string.admob_interstitial_id), adRequest, new a2.b_2() {
            // Called once the interstitial ad has loaded.
            @Override
            public void b(Object ad) {
                interstitialAd = (a2.a_2) ad;
                Log.i("ContentValues", "onAdLoaded");
                interstitialAd.b(
                        new Page69AdCallback(new Page69AdHolder(Page69.this)));
            }


            // Called when the interstitial ad failed to load.
            @Override
            public void a(s1.j_2 loadAdError) {
                Log.i("ContentValues", loadAdError.b);
                // Until a load succeeds, and after any failure, the field is null, so every
                // navigation path skips d and moves straight on.
                interstitialAd = null;
            }
        });





    }
    }
