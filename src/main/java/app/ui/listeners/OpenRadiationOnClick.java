/*
 * Click listener for the StartDetection screen that opens RadiationMeeter with an explicit intent,
 * keeping StartDetection on the back stack.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.elvolix.hiddencamera.finder.RadiationMeeter;
import com.elvolix.hiddencamera.finder.StartDetection;

public final class OpenRadiationOnClick implements View.OnClickListener {
    public final StartDetection activity;

    public OpenRadiationOnClick(StartDetection ext) {
        activity = ext;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, RadiationMeeter.class));
    }
}
