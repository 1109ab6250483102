// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package text;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static java.lang.CharSequence trim(java.lang.CharSequence p0) {
        return kotlin.text.StringsKt.trim(p0);
    }
}
