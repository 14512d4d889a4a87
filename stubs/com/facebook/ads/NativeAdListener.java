// Stand-in for Facebook Audience Network's NativeAdListener (the SDK is not served here).
package com.facebook.ads;

/**
 * Declares nothing of its own; the SDK's NativeAdListener adds onMediaDownloaded.
 */
public interface NativeAdListener extends AdListener {
}
