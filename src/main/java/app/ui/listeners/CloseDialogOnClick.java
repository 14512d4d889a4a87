/*
 * Dialog button listener that dismisses the dialog that was clicked. The activity passed to the
 * constructor is not kept.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.elvolix.hiddencamera.finder.PermissionActivity;

public class CloseDialogOnClick implements DialogInterface.OnClickListener {

    public CloseDialogOnClick(PermissionActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dlg, int val) {
        dlg.dismiss();
    }
}
