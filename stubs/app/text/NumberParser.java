// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.text;

public final class NumberParser {
    private NumberParser() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    public static java.lang.Double parseDouble(java.lang.String p0) {
        return kotlin.text.StringsKt.toDoubleOrNull(p0);
    }

    public static boolean sameText(String first, String second) {
        return kotlin.text.StringsKt.equals(first, second, true);
    }
}
