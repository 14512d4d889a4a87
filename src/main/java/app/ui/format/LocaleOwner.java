/*
 * Gives formatters a locale to read from their owner, as Gauge does for its speed and label
 * formatters.
 */
package app.ui.format;

import java.util.Locale;

/**
 * Gives the locale that the formatters format in.
 */
public interface LocaleOwner {

    Locale getLocale();
}
