// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.text;

import kotlin.text.StringsKt;

public final class NumberParser {
    private NumberParser() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static java.lang.Double parseDouble(java.lang.String p0) {
        return StringsKt.toDoubleOrNull(p0);
    }

    public static boolean sameText(String first, String second) {
        return StringsKt.equals(first, second, true);
    }
}
