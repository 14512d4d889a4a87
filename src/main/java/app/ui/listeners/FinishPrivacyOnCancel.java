/*
 * Closes the PrivacyPolicy activity when its dialog is cancelled, for example by the back key or a
 * touch outside the dialog.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.elvolix.hiddencamera.finder.PrivacyPolicy;

public class FinishPrivacyOnCancel implements DialogInterface.OnCancelListener {
    public final PrivacyPolicy activity;

    public FinishPrivacyOnCancel (PrivacyPolicy activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dlg) {
        activity.finish();
    }
}
