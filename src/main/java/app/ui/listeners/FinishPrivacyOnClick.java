/*
 * View click listener that finishes the PrivacyPolicy activity it was created with, closing that
 * screen.
 */
package app.ui.listeners;

import android.view.View;

import com.elvolix.hiddencamera.finder.PrivacyPolicy;

public class FinishPrivacyOnClick implements View.OnClickListener{
    public final PrivacyPolicy activity;

    public FinishPrivacyOnClick (PrivacyPolicy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
