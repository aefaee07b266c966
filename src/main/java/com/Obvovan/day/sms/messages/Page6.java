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
 * One page in a linear sequence of text pages: Previous opens Page5 and Next opens Page7, each
 * time finishing this activity so visited pages do not collect on the back stack.
 */
public class Page6 extends f.h_2 {


    /**
     * Multi-line text sent by the share button. It ends with "... " and no newline, while the body
     * view adds a final newline after it. Any edit to the list must be made in both places.
     */
    public String shareText = "Boy Titles\n" +
            "\n" +
            "All Boy \n" +
            "Backyard boy \n" +
            "Boy meets world \n" +
            "Boy, oh boy! \n" +
            "Boys and their toys \n" +
            "Boys only! \n" +
            "Boys-R-Us \n" +
            "Boys will be boys \n" +
            "First set of wheels \n" +
            "Like father, like son \n" +
            "Mommy's little \"son\" flower \n" +
            "You are my \"son\" shine \n" +
            "\n" +
            "Bro!\n" +
            "You're my inspiration ... ";
    public s1.g_2 adView;
    /**
     * Null until the load callback stores an ad, and reset to null when loading fails. Back,
     * Previous and Next all branch on it.
     */
    public a2.a_2 interstitialAd;

    public Intent shareIntent;

    @Override
    public void onBackPressed() {
        // With an ad held, back only passes this activity to d and does not leave the page.
        // h.b() runs only when no ad is held.
        a2.a_2 iad = interstitialAd;

        if (iad != null) {
            interstitialAd.d(Page6.this);
        } else {
            h.b();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page6);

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
                    interstitialAd.d(Page6.this);
                    // In this branch, the move to Page5 is made only inside the callback below. If
                    // its a() never runs, the page stays open.
                    interstitialAd.b(new s1.i_2() {
                        @Override
                        public void a() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page6.this, Page5.class);
                            // Finishing first means this page is not on the back stack once the
                            // target starts.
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

                    Intent intent = new Intent(Page6.this, Page5.class);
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
                    interstitialAd.d(Page6.this);
                    // As with Previous, the move to Page7 waits for this callback's a(). Without
                    // it, Next has no visible effect.
                    interstitialAd.b(new s1.i_2() {
                        @Override
                        public void a() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(Page6.this, Page7.class);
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

                    Intent intent = new Intent(Page6.this, Page7.class);
                    finish();
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });
        TextView email = findViewById(R.id.body);
        // Same lines as shareText, plus one newline after the final line.
        email.setText("Boy Titles\n" +
                "\n" +
                "All Boy \n" +
                "Backyard boy \n" +
                "Boy meets world \n" +
                "Boy, oh boy! \n" +
                "Boys and their toys \n" +
                "Boys only! \n" +
                "Boys-R-Us \n" +
                "Boys will be boys \n" +
                "First set of wheels \n" +
                "Like father, like son \n" +
                "Mommy's little \"son\" flower \n" +
                "You are my \"son\" shine \n" +
                "\n" +
                "Bro!\n" +
                "You're my inspiration ... \n");

        Button sharebtn = findViewById(R.id.sharebtn);
        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The subject is left empty; only EXTRA_TEXT carries the list.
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
        // Screen width converted to dp and truncated. For example, 1080 px at density 3.0 gives
        // 360, and 1080 px at 2.75 gives 392 (392.7 truncated).
        s1.e_2 adSize = s1.e_2.a(this, (int) (metrics.widthPixels / metrics.density));

        // Set the ad size.
        adView.setAdSize(adSize);

        // Takes adView and adRequest2 as input, so the banner's unit id and size are set before
        // this line.
        s1.d_2.a_2 interstitial = InterstitialRequestBinder.bind(adView, adRequest2);

        s1.d_2 adRequest3 = new s1.d_2(interstitial);


        // Until one of these callbacks runs, interstitialAd is null, so back and both buttons
        // navigate without showing anything first.
        a2.a_2.a(this, getString(R.string.admob_interstitial_id), adRequest3, new a2.b_2() {
            @Override
            public void b(Object loadedAd) {
                // The interstitialAd reference will be null until
                // an ad is loaded.
                interstitialAd = (a2.a_2) loadedAd;
                Log.i("ContentValues", "onAdLoaded");
                interstitialAd.b(new Page6AdCallback(new Page6AdHolder(Page6.this)));
            }

            @Override
            public void a(s1.j_2 loadAdError) {
                Log.i("ContentValues", loadAdError.b);
                interstitialAd = null;
            }
        });

    }


}
