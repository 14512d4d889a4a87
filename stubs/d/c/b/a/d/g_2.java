// Stand-in for MPAndroidChart (not served here), under the name RadiationMeeter uses: line data, the data sets a
// chart shows.
package d.c.b.a.d;

import java.util.List;

public class g_2 {
    public final List<d.c.b.a.g.b.e_2> dataSets;

    public g_2(List<d.c.b.a.g.b.e_2> dataSets) {
        this.dataSets = dataSets;
    }
}
