/*
 * Dismisses RadiationMeeter's static progress dialog if it is set, then calls showAd on the
 * activity, whether or not a dialog was present.
 */
package app.ui.listeners;

import android.app.ProgressDialog;

import com.elvolix.hiddencamera.finder.RadiationMeeter;

public final class DismissRadiationDialogRunnable implements Runnable {
    public final RadiationMeeter activity;

    public DismissRadiationDialogRunnable(RadiationMeeter activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ProgressDialog dialog = RadiationMeeter.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        activity.showAd();
    }
}
