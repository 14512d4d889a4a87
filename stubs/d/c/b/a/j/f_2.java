// Stand-in for MPAndroidChart (not served here), under the name RadiationMeeter uses: its utilities; d converts
// density-independent pixels to pixels.
package d.c.b.a.j;

import android.content.res.Resources;

public final class f_2 {

    public static float d(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
