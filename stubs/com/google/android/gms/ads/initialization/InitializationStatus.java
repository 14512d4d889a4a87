// Stand-in for Google Mobile Ads' InitializationStatus (the SDK is not served here).
package com.google.android.gms.ads.initialization;

/**
 * A concrete empty class here; the SDK's InitializationStatus is an interface offering
 * getAdapterStatusMap.
 */
public class InitializationStatus {
}
