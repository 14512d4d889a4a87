/*
 * A one-argument Kotlin function that formats a float with exactly one digit after the decimal
 * point. It uses the locale its LocaleOwner reports at each call, so 3.14f gives "3.1" under a
 * dot-decimal locale and "3,1" under a comma-decimal one.
 */
package app.ui.format;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;

public final class OneDecimalFormatter extends Lambda implements Function1 {

    public final LocaleOwner localeSource;

    public OneDecimalFormatter(LocaleOwner localeSource) {
        super(1);
        this.localeSource = localeSource;
    }

    public String invoke(float request) {
        String s = String.format(this.localeSource.getLocale(), "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(request)}, 1));
        Intrinsics.checkNotNullExpressionValue(s, "java.lang.String.format(locale, this, *args)");
        return s;
    }

    @Override
    public Object invoke(Object obj) {
        // Any Number is accepted and narrowed to float; a non-Number argument throws
        // ClassCastException.
        return invoke(((Number) obj).floatValue());
    }
}
