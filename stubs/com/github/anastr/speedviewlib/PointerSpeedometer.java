// Stand-in for SpeedView's PointerSpeedometer (not served here): the project's gauge base as a view.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.format.Gauge;

/**
 * Extends the project's Gauge here, not the library's Speedometer base.
 */
public class PointerSpeedometer extends Gauge {

    public PointerSpeedometer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
