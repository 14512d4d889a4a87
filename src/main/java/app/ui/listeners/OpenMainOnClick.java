/*
 * Click listener that moves from PermissionActivity to MainActivity.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.elvolix.hiddencamera.finder.MainActivity;
import com.elvolix.hiddencamera.finder.PermissionActivity;

public final class OpenMainOnClick implements View.OnClickListener {
    public final PermissionActivity activity;

    public OpenMainOnClick(PermissionActivity ext) {
        activity = ext;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, MainActivity.class));
	// Finishing after starting MainActivity removes the permission screen, so pressing back from
	// MainActivity does not return to it.
	activity.finish();
    }
}
