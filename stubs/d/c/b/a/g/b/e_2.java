// Stand-in for MPAndroidChart (not served here), under the name RadiationMeeter uses: a line data set's type.
package d.c.b.a.g.b;

public interface e_2 {
}
