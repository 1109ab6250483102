package app.text;

import app.resources.LanguageRegistry;
import java.text.NumberFormat;

/** Bet totals of the wish ledger, grouped in thousands for the current language (1234567 → "1 234 567"). */
public final class NumberFormats {

    private NumberFormats() {
    }

    public static String format(long value) {
        return NumberFormat.getIntegerInstance(LanguageRegistry.getLocale(LanguageRegistry.current)).format(value);
    }
}
