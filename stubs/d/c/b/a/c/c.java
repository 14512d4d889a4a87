// Stand-in for MPAndroidChart (not served here), under the name RadiationMeeter uses: the chart's description,
// whose text is f.
package d.c.b.a.c;

public class c extends b {
    public String f = "";
}
