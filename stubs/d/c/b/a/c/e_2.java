// Stand-in for MPAndroidChart (not served here), under the name RadiationMeeter uses: the chart's legend, whose
// form is k.
package d.c.b.a.c;

public class e_2 extends b {
    public b_2 k = b_2.SQUARE;

    public enum b_2 {
        SQUARE, LINE
    }
}
