// Stand-in for Facebook Audience Network's InterstitialAdListener (the SDK is not served here).
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    /**
     * The SDK declares this method and the next on AdListener itself.
     */
    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
