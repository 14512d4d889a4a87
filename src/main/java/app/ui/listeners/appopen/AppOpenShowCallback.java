/*
 * Full-screen callback for app-open ads. It keeps AppOpenManager's static isShowingAd flag in step
 * with the ad on screen, and on dismissal it clears the manager's ad and loads a new one.
 */
package app.ui.listeners.appopen;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.elvolix.hiddencamera.finder.adsgoogle.AppOpenManager;

public class AppOpenShowCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenShowCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The flag is static, so every manager instance shares it.
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The shown ad is used up; drop it and request the next one.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }
}
