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
 * One quote page. It shows its text, shares it as plain text, and pages back to Page67 or forward
 * to Page69. While interstitialAd is set, navigation waits for a listener's a().
 */
public class Page68 extends f.h_2 {
    public Intent shareIntent;
    public a2.a_2 interstitialAd;
    public s1.g_2 bannerAd;


    public String shareText="Of all the things I have to play, I'd choose my brother any day. \n";
    @Override
    public void onBackPressed() {
        // With a non-null ad, back only hands this activity to d.
        // h.b() runs only when the field is null.
        if (interstitialAd != null) {
            interstitialAd.d(this);
        } else {
            h.b();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page68);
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
                    interstitialAd.d(Page68.this);
                    // The move to Page67 happens only in this listener's a(), which is registered
                    // after d has been called.
                    interstitialAd.b(new s1.i_2() {
                        // Runs when the ad is dismissed.
                        @Override
                        public void a() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent=new Intent(Page68.this,Page67.class);
                            // finishing first keeps this page off the back stack while paging.
                            finish();
                            startActivity(intent);
                            // Must come right after startActivity to animate that transition.
                            // Previous slides in from the left, next from the right.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(
                                com.google.android.gms.ads.AdError adError) {
                            a();
                        }

                    });
                } else {
                    Intent intent=new Intent(Page68.this,Page67.class);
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
                        interstitialAd.d(Page68.this);
                        interstitialAd.b(new s1.i_2() {
                            // Runs when the ad is dismissed.
                            @Override
                            public void a() {
                                Log.d("TAG", "The ad was dismissed.");
                                Intent intent=new Intent(Page68.this,Page69.class);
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
                        Intent intent=new Intent(Page68.this,Page69.class);
                        finish();
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
            }
        });
        TextView t=findViewById(R.id.body);
        // Ends in two newlines while shareText ends in one. The two literals are separate copies
        // and must be edited together.
        String text="Of all the things I have to play, I'd choose my brother any day. \n\n";
        t.setText(text);
        Button sharebtn=findViewById(R.id.sharebtn);
        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText );
                // The chooser is shown on every share rather than reusing a default app.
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
        // Converts pixels to density-independent units, truncating toward zero: 1080 px at density
        // 2.625 gives 411.43, so adWidth is 411.
        int adWidth = (int) (widthPixels / density);
        s1.e_2 adSize = s1.e_2.a(this, adWidth);
        bannerAd.setAdSize(adSize);
        // bannerAd already has its size here. The returned builder replaces the one from
        // BannerAdViewBinder, and only the request rebuilt on the next line reaches the load call.
        builder = InterstitialRequestBinder.bind(bannerAd, adRequest);
        adRequest = new s1.d_2(builder);
        a2.a_2.a(this, getString(R.string.admob_interstitial_id), adRequest, new a2.b_2() {
            // Called once the interstitial ad has loaded.
            @Override
            public void b(Object ad) {
                interstitialAd = (a2.a_2) ad;
                Log.i("ContentValues", "onAdLoaded");
                interstitialAd.b(
                        new Page68AdCallback(new Page68AdHolder(Page68.this)));
            }


            // Called when the interstitial ad failed to load.
            @Override
            public void a(s1.j_2 loadAdError) {
                Log.i("ContentValues", loadAdError.b);
                // A null field sends back presses and both buttons down their direct-navigation
                // branches. It is also null before either callback has run.
                interstitialAd = null;
            }
        });





    }
    }
