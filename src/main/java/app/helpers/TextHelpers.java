/*
 * Static helpers that mostly build strings: some append to a caller's StringBuilder and return its
 * whole contents, some return a fresh builder for the caller to extend, and some use plain
 * concatenation. A few read an IObjectWrapper from a Parcel or wrap a message for s40.a.
 */
package app.helpers;

import android.os.Parcel;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;

import d.d.b.a.h.a.if_;
import d.d.b.a.h.a.s40;

import org.xmlpull.v1.XmlPullParser;

public class TextHelpers {

    /**
     * Computes (f - f2) * f3 + f4; for example f=5, f2=1, f3=2, f4=3 gives 4 * 2 + 3 = 11.
     */
    public static float lerpFloat(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    public static IObjectWrapper readBinderFromParcel(Parcel parcel) {
        // The binder must be read before the parcel is recycled, and the parcel must not be used
        // by the caller after this returns.
        IObjectWrapper binder = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return binder;
    }

    public static String appendTwoStrings(StringBuilder builder, String part1, String part2) {
        builder.append(part1);
        builder.append(part2);
        // Returns the builder's entire contents, including anything appended before this call.
        return builder.toString();
    }

    public static String appendXmlPosition(XmlPullParser parser, StringBuilder builder, String suffix) {
        // Appends the parser's current position text, then the suffix.
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder newBuilderWith(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder concatWithIntAndString(String str1, int num, String str2, int num2, String str3) {
        // For example ("a", 1, "b", 2, "c") yields a builder holding "a1b2c".
        return new StringBuilder().append(str1).append(num).append(str2).append(num2).append(str3);
    }

    public static StringBuilder concatWithLong(String str1, long num, String str2) {
        return new StringBuilder().append(str1).append(num).append(str2);
    }

    public static StringBuilder concatThreeStrings(String str1, String str2, String str3) {
        return new StringBuilder().append(str1).append(str2).append(str3);
    }

    public static StringBuilder concatFiveStrings(String str1, String str2, String str3, String str4, String str5) {
        return new StringBuilder().append(str1).append(str2).append(str3).append(str4).append(str5);
    }

    public static void logFragment(StringBuilder builder, Fragment fragment, String tag) {
        // Mutates the caller's builder: the fragment's string form is added before the whole
        // buffer is logged at debug level under the tag.
        builder.append(fragment);
        Log.d(tag, builder.toString());
    }

    /**
     * Returns nothing; the caller reads the result from its own builder.
     */
    public static void appendWithLong(StringBuilder builder, String part1, long num, String part2) {
        builder.append(part1);
        builder.append(num);
        builder.append(part2);
    }

    public static IObjectWrapper readBinderAndRecycle(Parcel parcel, Parcel destParcel) {
        IObjectWrapper binder = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // Only the binder comes from the first parcel; the second parcel goes to if_.b after the
        // read, and the first one is not recycled here.
        if_.b(destParcel);
        return binder;
    }

    public static s40 createExceptionMessage(String prefix, long num, String suffix, Throwable throwable) {
        // The message is prefix, number and suffix joined, so ("id ", 7, " failed") gives "id 7
        // failed".
        return s40.a(prefix + num + suffix, throwable);
    }

    public static String appendViewState(RecyclerView recyclerView, StringBuilder builder) {
        // Adds a leading space, then the view, its adapter, its layout manager and its context,
        // each in its string form.
        builder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return builder.toString();
    }

    public static String concatStringInt(String str, int num) {
        return str + num;
    }

    public static String concatStringIntString(String str1, int num, String str2) {
        return str1 + num + str2;
    }

    public static String concatStringFragment(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    public static String concatTwoStrings(String str1, String str2) {
        return str1 + str2;
    }

    public static String joinThreeStrings(String str1, String str2, String str3) {
        return str1 + str2 + str3;
    }
}
