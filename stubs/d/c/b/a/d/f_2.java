// Stand-in for MPAndroidChart (not served here), under the name RadiationMeeter uses: a chart entry at x, y.
package d.c.b.a.d;

public class f_2 {
    public final float x;
    public final float y;

    public f_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
