package com.elvolix.hiddencamera.finder;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MyApplication extends MultiDexApplication {

    static public Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Process-wide context, set first so later code can read it.
        appContext = this;


        OnInitializationCompleteListener initializeListener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        };
        // Starts the ads SDK once per process. The completion listener ignores the returned
        // status.
        MobileAds.initialize(this, initializeListener);
    }
}
