/*
 * Dialog button listener that opens the system app-details settings screen for this app's package,
 * started from the given PermissionActivity. The button argument is ignored, so every button it is
 * attached to does the same thing.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.elvolix.hiddencamera.finder.PermissionActivity;

public class OpenSettingsOnClick implements DialogInterface.OnClickListener {
    public final PermissionActivity activity;

    public OpenSettingsOnClick(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dlg, int val) {
        // Opens this app's page in the system settings, where the permission can be granted.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
