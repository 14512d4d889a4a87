/*
 * Menu screen with two buttons, each given a listener object built with this activity, one for the
 * infrared screen and one for the radiation screen.
 */
package com.elvolix.hiddencamera.finder;

import android.os.Bundle;

import app.ui.listeners.OpenInfraredOnClick;
import app.ui.listeners.OpenRadiationOnClick;
import androidx.appcompat.app.AppCompatActivity;

public class StartDetection extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_detection);
        findViewById(R.id.infrared).setOnClickListener(new OpenInfraredOnClick(this));
        findViewById(R.id.radiationmeter).setOnClickListener(new OpenRadiationOnClick(this));
    }

    /**
     * Only calls through to super and adds no behavior on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
