// Stand-in for an internal exception of the Google Mobile Ads SDK (not served).
package d.d.b.a.h.a;

public class s40 extends Exception {

    public s40(String message, Throwable cause) {
        super(message, cause);
    }

    public static s40 a(String message, Throwable cause) {
        return new s40(message, cause);
    }
}
