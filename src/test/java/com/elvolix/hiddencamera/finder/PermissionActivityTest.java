/*
 * Robolectric tests for PermissionActivity. Done asks for CAMERA, and a grant or skip opens
 * MainActivity and finishes. A denial shows a dialog whose text and positive button depend on
 * whether Android would still show a rationale. The click helper is also used by
 * InfraredActivityTest.
 */
package com.elvolix.hiddencamera.finder;

import static android.Manifest.permission.CAMERA;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    final PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();

    PermissionsRequest clickDone() {
        activity.findViewById(R.id.done).performClick();
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Request code this screen uses for its camera request.
        assertEquals(3434, request.requestCode);
        assertEquals(CAMERA, request.requestedPermissions[0]);
        return request;
    }

    AlertDialog deny() {
        activity.onRequestPermissionsResult(3434, clickDone().requestedPermissions, new int[]{PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Clears queued starts, so later checks see only what the dialog buttons start.
        shadowOf(activity).clearNextStartedActivities();
        return dialog;
    }

    static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Idles the main looper so that work posted by the click runs before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    void assertOpensMainAndFinishes() {
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void grantedOpensMain() {
        PermissionsRequest request = clickDone();
        // Makes the permission truly granted, matching the result array passed in.
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        activity.onRequestPermissionsResult(3434, request.requestedPermissions, new int[]{PERMISSION_GRANTED});
        assertOpensMainAndFinishes();
    }

    @Test
    public void deniedWhileAndroidMayAskOffersToAskAgain() {
        // Rationale true is the case Android would still ask about, and the dialog then offers a
        // new request.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        AlertDialog dialog = deny();
        assertTrue(message(dialog).startsWith("You have denied permission."));
        PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        PermissionsRequest again = shadowOf(activity).getLastRequestedPermission();
        assertNotSame(first, again);
        assertEquals(3434, again.requestCode);
        // Clicking dismissed the dialog, so it is shown again to test the negative button, which
        // only closes it.
        dialog.show();
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void deniedForGoodOpensAppSettings() {
        // Rationale stays false here, the permanent denial, whose positive button starts the
        // app-details settings intent.
        AlertDialog dialog = deny();
        assertTrue(message(dialog).endsWith("Allow permission manually from settings."));
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data is this app's package URI, as Uri.fromParts builds it.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        dialog.show();
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void skipOpensMain() {
        // Skip opens MainActivity without any permission request.
        activity.findViewById(R.id.skip).performClick();
        assertOpensMainAndFinishes();
    }
}
