// Stands in for kotlin-stdlib 2.1.0 facade functions (StringsKt) under the name the app's code uses.
package app.text;

public final class StringParsing {
    private StringParsing() {
    }

    public static java.lang.Long parseLong(java.lang.String p0) {
        return kotlin.text.StringsKt.toLongOrNull(p0);
    }

    public static java.lang.Integer parseIntOrNull(java.lang.String p0) {
        return kotlin.text.StringsKt.toIntOrNull(p0);
    }

    public static boolean equalsIgnoreCase(java.lang.String p0, java.lang.String p1) {
        return kotlin.text.StringsKt.equals(p0, p1, true);
    }
}
