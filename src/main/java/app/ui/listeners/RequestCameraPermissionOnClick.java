/*
 * Dialog button listener that asks the user to grant the camera permission for the
 * PermissionActivity.
 */
package app.ui.listeners;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.elvolix.hiddencamera.finder.PermissionActivity;

public class RequestCameraPermissionOnClick implements DialogInterface.OnClickListener {
    public final PermissionActivity activity;

    public RequestCameraPermissionOnClick(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dlg, int val) {
        // The request code 3434 is returned in the activity's permission result callback, where it
        // identifies this request.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA},
                3434);
    }
}
