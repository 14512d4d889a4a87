// Stand-in for MPAndroidChart (not served here), under the name RadiationMeeter uses: the base of chart
// components, with its enabled flag a_4 and text colour e.
package d.c.b.a.c;

public class b {
    public boolean a_4 = true;
    public int e = 0xFF000000;
}
