// Stand-in for MPAndroidChart (not served here), under the name RadiationMeeter uses: the chart's x axis.
package d.c.b.a.c;

public class h extends b {
}
