/*
 * Robolectric tests for InfraredActivity's camera flow. They cover asking for the camera
 * permission, starting the preview once it is granted, the zoom control, and releasing and
 * reopening the camera as the preview surface goes and comes back.
 */
package com.elvolix.hiddencamera.finder;

import static android.Manifest.permission.CAMERA;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InfraredActivityTest {
    /**
     * A fresh activity for each test, since JUnit creates a new test instance per test method.
     */
    final InfraredActivity activity = Robolectric.buildActivity(InfraredActivity.class).setup().get();

    PermissionsRequest lastRequest() {
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Every camera request from this activity uses code 200, with CAMERA first.
        assertEquals(200, request.requestCode);
        assertEquals(CAMERA, request.requestedPermissions[0]);
        return request;
    }

    ShadowCamera detect() {
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        activity.detectButton.performClick();
        Camera.Parameters params = activity.camera.getParameters();
        // Sets a known maximum zoom of 28 once the camera is open, so the seek bar checks below
        // have fixed numbers.
        params.set("max-zoom", 28);
        activity.camera.setParameters(params);
        return shadowOf(activity.camera);
    }

    @Test
    public void withoutPermissionDetectAsksAndDenialOffersToAskAgain() {
        activity.detectButton.performClick();
        PermissionsRequest first = lastRequest();
        // There is no permission yet, so clicking detect must not open a camera.
        assertNull(activity.camera);
        activity.onRequestPermissionsResult(200, first.requestedPermissions, new int[]{PERMISSION_DENIED});
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("You need to allow access permissions", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Clicks and idles the main looper; the positive button asks again, which gives a new
        // request object.
        PermissionActivityTest.click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertNotSame(first, lastRequest());
        activity.onRequestPermissionsResult(200, first.requestedPermissions, new int[]{PERMISSION_GRANTED});
        assertEquals("Permission Granted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detectWithPermissionStartsThePreview() {
        ShadowCamera camera = detect();
        assertTrue(camera.isPreviewing());
        assertEquals(90, camera.getDisplayOrientation());
        assertEquals(activity.previewHolder, camera.getPreviewDisplay());
        assertEquals(View.GONE, activity.detectButton.getVisibility());
        assertEquals(View.GONE, activity.pushText.getVisibility());
        // The preview background color the activity sets while detecting.
        assertEquals(0x801ed87b, ((ColorDrawable) activity.cameraPreview.getBackground()).getColor());
        assertEquals(View.VISIBLE, activity.statusText.getVisibility());
        assertEquals(View.VISIBLE, activity.zoomView.getVisibility());
        // Progress 4 gives zoom 26 and progress 0 gives the maximum of 28, so a higher progress
        // lowers the zoom from its maximum.
        activity.zoomSeekBar.setProgress(4);
        assertEquals(26, activity.camera.getParameters().getZoom());
        activity.zoomSeekBar.setProgress(0);
        assertEquals(28, activity.camera.getParameters().getZoom());
        // A surface change during the preview leaves the camera previewing.
        activity.surfaceChanged(activity.previewHolder, 0, 1, 1);
        assertTrue(camera.isPreviewing());
    }

    @Test
    public void surfaceDestroyedReleasesTheCameraAndANewSurfaceReopensIt() {
        ShadowCamera camera = detect();
        activity.surfaceDestroyed(activity.previewHolder);
        assertTrue(camera.isReleased());
        assertNull(activity.camera);
        // The seek bar is moved while no camera is open, and the test goes on.
        activity.zoomSeekBar.setProgress(3);
        // surfaceCreated and then surfaceChanged open a new camera and start its preview; that
        // camera is released again when the surface is destroyed.
        activity.surfaceCreated(activity.previewHolder);
        activity.surfaceChanged(activity.previewHolder, 0, 1, 1);
        ShadowCamera reopened = shadowOf(activity.camera);
        assertTrue(reopened.isPreviewing());
        activity.surfaceDestroyed(activity.previewHolder);
        assertTrue(reopened.isReleased());
    }
}
