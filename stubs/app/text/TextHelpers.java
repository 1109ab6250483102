// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.text;

public final class TextHelpers {
    private TextHelpers() {
    }

    public static boolean isBlank(java.lang.CharSequence p0) {
        return kotlin.text.StringsKt.isBlank(p0);
    }

    public static java.lang.String removePrefix(java.lang.String p0, java.lang.CharSequence p1) {
        return kotlin.text.StringsKt.removePrefix(p0, p1);
    }
}
