/*
 * Robolectric tests that follow the app's start path. The launcher activity is resolved from the
 * manifest and built, and it must finish at once and queue an intent for the next screen, which is
 * then built from that same intent. The two tests differ only in whether CAMERA is granted before
 * launch, and that grant decides whether the landing screen is PermissionActivity or MainActivity.
 */
package com.elvolix.hiddencamera.finder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app from its launcher entry and prints the screen it lands on. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolving the launcher intent ties the test to the entry that the manifest declares
        // rather than to a fixed class; if none resolves, a NullPointerException is thrown here.
        String launcher = app.getPackageManager().resolveActivity(main, 0).activityInfo.name;
        Activity splash = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class), main).setup().get();
        // The launcher must finish during its own setup, so the next screen's intent is already
        // queued when it is read below.
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The next screen gets the launcher's intent, so any extras the launcher put in it reach
        // that screen.
        Activity landed = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println(splash.getClass().getSimpleName() + " landed on " + landed.getClass().getSimpleName());
        return landed;
    }

    @Test
    public void withoutCameraPermissionLandsOnPermissionScreen() throws Exception {
        assertEquals(PermissionActivity.class, launch().getClass());
    }

    @Test
    public void withCameraPermissionLandsOnHome() throws Exception {
        // The grant is made before launch because the permission is read while launch builds the
        // activities.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(MainActivity.class, launch().getClass());
    }
}
