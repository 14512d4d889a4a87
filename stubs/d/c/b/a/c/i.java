// Stand-in for MPAndroidChart (not served here), under the name RadiationMeeter uses: a y axis: grid lines q,
// custom minimum x with value A, custom maximum y with value z, and the range B.
package d.c.b.a.c;

public class i extends b {
    public boolean q = true;
    public boolean x;
    public boolean y;
    public float z;
    public float A;
    public float B;
}
