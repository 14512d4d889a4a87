/*
 * Routes lifecycle events to AppOpenManager. Dispatches flagged onAny are ignored, and only
 * ON_START reaches the manager's onStart. When a MethodCallsLogger is supplied, it must approve
 * the call first. Without a logger, the call always goes through.
 */
package com.elvolix.hiddencamera.finder.adsgoogle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        // With no logger, there is nothing to de-duplicate against, so onStart is called directly.
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // The logger lets onStart run only once per event dispatch.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                appOpenManager.onStart();
            }
        }
    }
}
