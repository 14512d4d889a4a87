// Stand-in for Facebook Audience Network's AdError (the SDK is not served here).
package com.facebook.ads;

/**
 * Carries only a message here; the SDK's AdError also carries an error code.
 */
public class AdError {
    public final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
