// Stand-in for Google Mobile Ads' FullScreenContentCallback (the SDK is not served here).
package com.google.android.gms.ads;

/**
 * Lacks onAdFailedToShowFullScreenContent, onAdImpression and onAdClicked, which the SDK's
 * callback also has.
 */
public class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
