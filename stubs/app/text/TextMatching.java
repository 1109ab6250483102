// Stands in for kotlin.text.StringsKt (kotlin-stdlib 2.1.0) under the name the app's code uses.
package app.text;

public final class TextMatching {
    private TextMatching() {
    }

    // equals(other, ignoreCase = true)
    public static boolean sameText(java.lang.String p0, java.lang.String p1) {
        return kotlin.text.StringsKt.equals(p0, p1, true);
    }

    // equals(other, ignoreCase = true)
    public static boolean matches(java.lang.String p0, java.lang.String p1) {
        return kotlin.text.StringsKt.equals(p0, p1, true);
    }
}
