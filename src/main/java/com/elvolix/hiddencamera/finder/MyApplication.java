/*
 * Sets up the process once at start: keeps the application in a static Context, starts Mobile Ads
 * initialization, and hooks AppOpenManager into lifecycle events for app-open ads.
 */
package com.elvolix.hiddencamera.finder;

import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.elvolix.hiddencamera.finder.adsgoogle.AppOpenManager;

public class MyApplication extends MultiDexApplication {

    static public Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so code that holds no Context can use appContext from here on.
        appContext = this;


        // The completion status is ignored; nothing waits on initialization finishing.
        OnInitializationCompleteListener initializeListener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        };
        MobileAds.initialize(this, initializeListener);

        // Shows or loads the app-open ad on each process start, in the current activity.
        AppOpenManager appOpenManager = new AppOpenManager();
        registerActivityLifecycleCallbacks(appOpenManager);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);
    }
}
