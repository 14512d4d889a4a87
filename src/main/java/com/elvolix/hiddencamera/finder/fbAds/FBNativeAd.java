/*
 * A FrameLayout that requests a native ad as soon as it is built from XML and hands results to a
 * NativeAdLoadListener holding this view and its context. In the layout editor it only inflates
 * the ad layout and loads nothing.
 */
package com.elvolix.hiddencamera.finder.fbAds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.facebook.ads.NativeAd;
import com.elvolix.hiddencamera.finder.R;

import app.ui.listeners.nativead.NativeAdLoadListener;

public class FBNativeAd extends FrameLayout {
    public NativeAd nativeAd;

    public FBNativeAd(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Edit mode inflates the layout into this view and returns, so no NativeAd is created and
        // the field stays null.
        if (isInEditMode()) {
            LayoutInflater.from(context).inflate(R.layout.fb_native_ad, this, true);
            return;
        }
        nativeAd = new NativeAd(context, "YOUR_FB_PLACEMENT_ID");
        // The listener is attached through the load config before loadAd, so it receives this
        // request's result.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdLoadListener(this, context)).build());
    }
}
