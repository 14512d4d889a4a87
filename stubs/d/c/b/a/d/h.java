// Stand-in for MPAndroidChart (not served here), under the name RadiationMeeter uses: a line data set: its
// entries and label, value text colours a_4, line colours b, fill alpha y and line width z.
package d.c.b.a.d;

import java.util.ArrayList;
import java.util.List;

public class h implements d.c.b.a.g.b.e_2 {
    public final List<f_2> entries;
    public final String label;
    public List<Integer> a_4;
    public final List<Integer> b = new ArrayList<>();
    public int y = 85;
    public float z = 1f;

    public h(List<f_2> entries, String label) {
        this.entries = entries;
        this.label = label;
    }
}
