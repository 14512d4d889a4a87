// Stand-in for Facebook Audience Network's load-config builders (the SDK is not served here):
// carries the listener that a load reports to.
package com.facebook.ads;

public class LoadAdConfig<L extends AdListener> {
    public L listener;

    public LoadAdConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Returns this same builder; the SDK's build returns a separate config object.
     */
    public LoadAdConfig<L> build() {
        return this;
    }
}
