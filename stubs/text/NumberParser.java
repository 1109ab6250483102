// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package text;

public final class NumberParser {
    private NumberParser() {
    }

    public static java.lang.Long toLongOrNull(java.lang.String p0) {
        return kotlin.text.StringsKt.toLongOrNull(p0);
    }
}
