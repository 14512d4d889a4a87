/*
 * Runnable for MainActivity that dismisses the shared static progress dialog if one exists, then
 * asks the activity to show its ad.
 */
package app.ui.listeners;

import android.app.ProgressDialog;

import com.elvolix.hiddencamera.finder.MainActivity;

public final class DismissProgressAction implements Runnable {
    public final MainActivity activity;

    public DismissProgressAction(MainActivity ext) {
        activity = ext;
    }

    @Override
    public void run() {
        ProgressDialog dialog = MainActivity.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        activity.showAd();
    }
}
