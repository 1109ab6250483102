// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.text;

public final class StringConversions {
    private StringConversions() {
    }

    public static boolean startsWith(java.lang.String p0, java.lang.String p1, boolean p2) {
        return kotlin.text.StringsKt.startsWith(p0, p1, p2);
    }

    public static java.lang.Integer toIntOrNull(java.lang.String p0) {
        return kotlin.text.StringsKt.toIntOrNull(p0);
    }

    public static java.lang.Long toLongOrNull(java.lang.String p0) {
        return kotlin.text.StringsKt.toLongOrNull(p0);
    }
}
