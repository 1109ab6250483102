// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package text;

public final class SuffixUtils {
    private SuffixUtils() {
    }

    public static java.lang.String removeSuffix(java.lang.String p0, java.lang.CharSequence p1) {
        return kotlin.text.StringsKt.removeSuffix(p0, p1);
    }
}
