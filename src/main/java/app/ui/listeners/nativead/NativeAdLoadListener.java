/*
 * Listens for a Facebook native ad load. On success it inflates the native ad layout into the
 * given FBNativeAd container and shows the advertiser name and body text; on failure it only logs
 * the error message under the facebook tag.
 */
package app.ui.listeners.nativead;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.elvolix.hiddencamera.finder.R;
import com.elvolix.hiddencamera.finder.fbAds.FBNativeAd;

import app.helpers.TextHelpers;

public class NativeAdLoadListener implements NativeAdListener {
    public final FBNativeAd adView;
    public final Context context;

    public NativeAdLoadListener(FBNativeAd adView, Context context) {
        this.adView = adView;
        this.context = context;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Puts the ad layout into the view and fills it with the loaded ad's texts.
        NativeAd nativeAd = (NativeAd) ad;
        // With attachToRoot false, the container only supplies layout params; the layout is added
        // by hand below, after the old children are cleared.
        View layout = LayoutInflater.from(context).inflate(R.layout.fb_native_ad, adView, false);
        ((TextView) layout.findViewById(R.id.native_ad_title)).setText(nativeAd.getAdvertiserName());
        ((TextView) layout.findViewById(R.id.native_ad_body)).setText(nativeAd.getAdBodyText());
        // Clearing first keeps a single ad layout if the ad loads more than once.
        adView.removeAllViews();
        adView.addView(layout);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Nothing is shown on failure, so the container keeps whatever it already held.
        Log.e("facebook", TextHelpers.newBuilderWith("Native ad failed to load: ").append(adError.getErrorMessage()).toString());
    }
}
