// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package text;

public final class DecimalParser {
    private DecimalParser() {
    }

    public static java.lang.Double parseDecimal(java.lang.String p0) {
        return kotlin.text.StringsKt.toDoubleOrNull(p0);
    }
}
