package app.ui.listeners;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.helpers.TextHelpers;

abstract public class InterstitialAdActivity extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    public Context context;

    /**
     * Override this method in subclasses to specify the layout resource ID
     *
     * @return R.layout.whatever
     */
    public abstract int getLayoutResId();

    /**
     * Called when the activity is first loaded (as a replacement for OnCreate)
     */
    abstract public void setUpViews();

    /**
     * Called at the end of onCreate, after the views are set up
     */
    public void onAdsLoaded() {
    }

    /**
     * Called when the interstitial ad is dismissed or could not be shown
     */
    public void onAdDismissed() {
    }

    /**
     * Call whenever we need to show the ad
     */
    public void showAd() {
        // With no usable ad, onAdDismissed runs at once, so callers continue through it whether or
        // not an ad is shown.
        if (!interstitialAd.isAdLoaded() || interstitialAd.isAdInvalidated()) {
            onAdDismissed();
        } else {
            interstitialAd.show();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves the same as back.
        onBackPressed();
        return true;
    }

    /**
     * Override OnCreate since we're setting the view here
     */
    @Override
    public void onCreate(Bundle onBundle) {
        context = this;

        super.onCreate(onBundle);

        setContentView(getLayoutResId());

        interstitialAd = new InterstitialAd(context, "YOUR_PLACEMENT_ID");

        // Loading starts before views are set up; showAd only needs interstitialAd assigned, which
        // is true from here on.
        loadInterstitialAd();
        setUpViews();
        onAdsLoaded();
    }

    public final void loadInterstitialAd() {
        // Set a listener to get notified on changes or when the user interact with the ad.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                onAdDismissed();
                // Starts a fresh load so the next showAd can find an ad ready; an error does not
                // reload, so showAd then falls back.
                loadInterstitialAd(); // trigger the next ad load
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("facebook", TextHelpers.newBuilderWith("Interstitial ad failed to load: ").append(adError.getErrorMessage()).toString());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("facebook", "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("facebook", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("facebook", "Interstitial ad impression logged!");
            }
        };

        // load ad
        interstitialAd.loadAd(
                interstitialAd
                        .buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    /**
     * Remove the ad when we finish with the activity
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // interstitialAd is still null if onCreate stopped before assigning it.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

}
