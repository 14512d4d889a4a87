// Stand-in for MPAndroidChart (not served here): its utilities; convertDpToPixel converts
// density-independent pixels to pixels.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {

    public static float convertDpToPixel(float dp) {
        // Always uses the system density; the library returns dp unchanged until Utils.init has
        // been called.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
