package format;

import app.resources.LanguageRegistry;
import java.text.NumberFormat;

/** Diamond amounts of the wish panel, grouped in thousands for the current language (1234567 → "1 234 567"). */
public final class NumberFormats {

    private NumberFormats() {
    }

    public static String formatAmount(long value) {
        return NumberFormat.getIntegerInstance(LanguageRegistry.getLocale(LanguageRegistry.current)).format(value);
    }
}
