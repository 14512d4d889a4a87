// Stand-in for Facebook Audience Network's NativeAd (the SDK is not served here): every load is
// filled at once with a blank placeholder ad, reported to the listener's onAdLoaded.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    public final String placementId;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig<NativeAdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(LoadAdConfig<NativeAdListener> config) {
        config.listener.onAdLoaded(this);
    }

    /**
     * Fixed text here; the SDK returns the loaded ad's advertiser name.
     */
    public String getAdvertiserName() {
        return "Placeholder ad";
    }

    /**
     * Built from the placement id here; the SDK returns the ad's own body text.
     */
    public String getAdBodyText() {
        return "Placement " + placementId;
    }
}
