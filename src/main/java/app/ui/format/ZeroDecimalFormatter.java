/*
 * A one-argument Kotlin function that formats a float with no fractional digits, rounding to a
 * whole number, so 2.6f gives "3". The locale is fetched from its LocaleOwner on every call, so
 * later locale changes apply.
 */
package app.ui.format;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;

public final class ZeroDecimalFormatter extends Lambda implements Function1 {

    public final LocaleOwner localeSource;

    public ZeroDecimalFormatter(LocaleOwner localeSource) {
        super(1);
        this.localeSource = localeSource;
    }

    public String invoke(float request) {
        String s = String.format(this.localeSource.getLocale(), "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(request)}, 1));
        Intrinsics.checkNotNullExpressionValue(s, "java.lang.String.format(locale, this, *args)");
        return s;
    }

    @Override
    public Object invoke(Object obj) {
        // Any Number is accepted and narrowed to float; passing anything else throws
        // ClassCastException.
        return invoke(((Number) obj).floatValue());
    }
}
