/*
 * Displays one fixed quote, lets the user share it through the system chooser, and moves to the
 * neighbouring pages while placing a banner and trying to load a full-screen ad. onCreate wires
 * everything in a fixed order: it starts the ads library, attaches handlers to the previous, next
 * and share buttons, fills the body, sizes and binds the banner, then requests the interstitial.
 * The interstitialAd field is the state shared between the load callback, which sets or clears it,
 * and the back key and both buttons, which read it only at the moment they are used. Until that
 * callback fires the field is null, so early taps navigate at once.
 */
package com.Obvovan.day.sms.messages;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import helpers.BannerAdViewBinder;
import helpers.DisplayUtils;
import helpers.InterstitialRequestBinder;

import java.util.Map;

/**
 * One quote page. It shows its text, shares it as plain text, and pages back to Page67 or forward
 * to Page69. While interstitialAd is set, navigation waits for a listener's
 * onAdDismissedFullScreenContent().
 */
public class Page68 extends AppCompatActivity {
    /**
     * Rebuilt on every share tap, so it only ever holds the most recent share request.
     */
    public Intent shareIntent;
    /**
     * Written only by the load callback in onCreate; while it is null, back and both buttons skip
     * the ad entirely.
     */
    public InterstitialAd interstitialAd;
    /**
     * Created in onCreate rather than inflated from the layout, then handed to the binder together
     * with its container.
     */
    public AdView bannerAd;


    /**
     * Sent as EXTRA_TEXT when sharing; it matches the displayed body except that it ends in one
     * newline instead of two.
     */
    public String shareText="Of all the things I have to play, I'd choose my brother any day. \n";
    @Override
    public void onBackPressed() {
        // With a non-null ad, back only shows the ad.
        // The back dispatcher runs only when the field is null.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, which would find no views and return null
        // without the inflated layout.
        setContentView(R.layout.activity_page68);
        // Logs the status of each ad adapter once initialization completes.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Each key is an adapter class name, and its status supplies the description and
                // latency written to the debug log.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });
        Button previous=findViewById(R.id.previous);
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is read at tap time, so a tap made before the load callback runs takes
                // the immediate branch below.
                if (interstitialAd!=null){
                    interstitialAd.show(Page68.this);
                    // The move to Page67 happens only in this listener's
                    // onAdDismissedFullScreenContent(), which is registered after show has been
                    // called.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        // Runs when the ad is dismissed.
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent=new Intent(Page68.this,Page67.class);
                            // finish() only schedules this activity's end, so the startActivity
                            // call that follows still launches Page67 from it.
                            finish();
                            startActivity(intent);
                            // Placed right after startActivity so the left-to-right slide applies
                            // to this transition; the next button uses the mirrored pair.
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // A failed show is routed through the dismissal handler, so the user
                            // still reaches Page67 instead of staying on this page.
                            onAdDismissedFullScreenContent();
                        }

                    });
                } else {
                    // With no ad held, the same finish, start and slide steps run immediately
                    // without waiting for any callback.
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
                        // Same deferral as the previous button: Page69 opens only from
                        // onAdDismissedFullScreenContent() of the listener set on the next line.
                        interstitialAd.show(Page68.this);
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            // Runs when the ad is dismissed.
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("TAG", "The ad was dismissed.");
                                Intent intent=new Intent(Page68.this,Page69.class);
                                finish();
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Reusing the dismissal handler means a show failure still moves
                                // forward to Page69 with the right-to-left slide.
                                onAdDismissedFullScreenContent();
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
        TextView bodyTextView=findViewById(R.id.body);
        String text="Of all the things I have to play, I'd choose my brother any day. \n\n";
        // The shown text ends in two newlines while shareText ends in one, so changing the quote
        // means editing both strings.
        bodyTextView.setText(text);
        Button sharebtn=findViewById(R.id.sharebtn);
        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh text/plain ACTION_SEND intent per tap; the subject extra is set to an
                // empty string.
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText );
                // The chooser lets the user pick the receiving app and shows the given string as
                // its title.
                startActivity(Intent.createChooser(shareIntent, "Share to your Friend via"));
            }
        });
        // Only a container here; the banner itself is built in code on the next line.
        FrameLayout adContainerView = findViewById(R.id.adView);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        AdRequest.Builder builder = BannerAdViewBinder.bind(adContainerView, bannerAd);
        AdRequest adRequest = new AdRequest(builder);
        DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // Converts the screen width from pixels to density-independent units, truncating; for
        // example 1080 px at density 2.625 gives 411.43, so adWidth is 411.
        int adWidth = (int) (widthPixels / density);
        // The adaptive anchored size depends on the current orientation, so it is recomputed from
        // this width each time the activity is created.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        bannerAd.setAdSize(adSize);
        // The banner is sized before this bind, and only the request rebuilt from the returned
        // builder reaches InterstitialAd.load.
        builder = InterstitialRequestBinder.bind(bannerAd, adRequest);
        adRequest = new AdRequest(builder);
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequest, new InterstitialAdLoadCallback() {
            // Called once the interstitial ad has loaded.
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // From here the field is non-null, so back and both buttons show the ad instead of
                // navigating straight away.
                interstitialAd = ad;
                Log.i("ContentValues", "onAdLoaded");
                interstitialAd.setFullScreenContentCallback(
                        new Page68AdCallback(new Page68AdHolder(Page68.this)));
            }


            // Called when the interstitial ad failed to load.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("ContentValues", loadAdError.getMessage());
                // Any load failure leaves the field null, so navigation proceeds without an ad.
                interstitialAd = null;
            }
        });





    }
    }
