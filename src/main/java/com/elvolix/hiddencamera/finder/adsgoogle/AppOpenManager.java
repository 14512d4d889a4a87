/*
 * Keeps a single app-open ad and shows it when the app reaches ON_START. The ad is shown only if
 * no ad is already showing and the held one is fresh. Otherwise a new load is started so a later
 * start can show it. The activity lifecycle callbacks track which activity to show on, and the
 * load callback stores the ad with its load time.
 */
package com.elvolix.hiddencamera.finder.adsgoogle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.elvolix.hiddencamera.finder.MyApplication;
import com.elvolix.hiddencamera.finder.R;

import app.ui.listeners.appopen.AppOpenShowCallback;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Read from resources when the class initializes, so MyApplication.appContext must already be
     * set by then.
     */
    public static final String adUnitId = MyApplication.appContext.getString(R.string.adOpenAd);
    public AppOpenAd appOpenAd;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Milliseconds since the epoch when the held ad loaded; it stays 0 until the first load
     * succeeds.
     */
    public long loadTime = 0;
    public Activity currentActivity;


    public void loadAd() {
        // Skips loading while a fresh ad is held, so a usable ad is never replaced.
        if (isAdAvailable()) return;
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                loadTime = (new Date()).getTime();
                Log.d("AppOpenManager", "App-Open Ad Loaded");

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

            }
        };
        AdRequest request = getAdRequest();
        AppOpenAd.load(MyApplication.appContext, adUnitId, request, 1, loadCallback);
    }

    private AdRequest getAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        return builder.build();

    }

    // A loaded ad is only used within four hours of loading.
    public boolean isAdAvailable() {
        // An ad loaded three hours ago gives 10800000 < 14400000, so it counts as available; with
        // no ad, the result is false whatever loadTime holds.
        return appOpenAd != null && (new Date()).getTime() - loadTime < 14400000;
    }

    /**
     * Static, so it is shared by every instance; it is only read in this class.
     */
    public static boolean isShowingAd = false;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenShowCallback fullScreenContentCallback = new AppOpenShowCallback(this);

            // The show callback gets this manager, so it can act on this instance once the ad's
            // full-screen content changes.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // Starts a load now so that a later start can show an ad.
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both started and resumed update the field, so the latest foreground activity is the one
        // an ad is shown on.
        currentActivity = activity;

    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, not only the one currently held.
        currentActivity = null;

    }
}
