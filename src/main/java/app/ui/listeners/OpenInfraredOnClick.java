/*
 * Click listener for the StartDetection screen that opens InfraredActivity with an explicit
 * intent, leaving StartDetection on the back stack.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.elvolix.hiddencamera.finder.InfraredActivity;
import com.elvolix.hiddencamera.finder.StartDetection;

public final class OpenInfraredOnClick implements View.OnClickListener {
    public final StartDetection activity;

    public OpenInfraredOnClick(StartDetection ext) {
        activity = ext;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, InfraredActivity.class));
    }
}
