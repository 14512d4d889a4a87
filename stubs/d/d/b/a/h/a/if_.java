// Stand-in for an internal parcel helper of the Google Mobile Ads SDK (not served): recycles a parcel.
package d.d.b.a.h.a;

import android.os.Parcel;

public final class if_ {

    public static void b(Parcel parcel) {
        parcel.recycle();
    }
}
