// Kotlin stdlib functions that R8 merged into this class (kotlin-aliases); they hand on to kotlin-stdlib.
package app.text;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(java.lang.CharSequence p0, java.lang.CharSequence p1, boolean p2) {
        return kotlin.text.StringsKt.contains(p0, p1, p2);
    }

    @SuppressWarnings("unchecked")
    public static int indexOf(java.lang.CharSequence p0, char p1, int p2, boolean p3, int mask) {
        return kotlin.text.StringsKt.indexOf(p0, p1, (mask & 4) != 0 ? 0 : p2, (mask & 8) != 0 ? false : p3);
    }

    public static boolean isBlank(java.lang.CharSequence p0) {
        return kotlin.text.StringsKt.isBlank(p0);
    }

    public static java.lang.String removePrefix(java.lang.String p0, java.lang.CharSequence p1) {
        return kotlin.text.StringsKt.removePrefix(p0, p1);
    }

    @SuppressWarnings("unchecked")
    public static java.util.List<java.lang.String> split(java.lang.CharSequence p0, java.lang.String[] p1, int p2, int mask) {
        return (java.util.List<java.lang.String>) kotlin.text.StringsKt.split(p0, p1, false, (mask & 8) != 0 ? 0 : p2);
    }

    public static java.lang.String substringAfter(java.lang.String p0, char p1, java.lang.String p2) {
        return kotlin.text.StringsKt.substringAfter(p0, p1, p2);
    }

    public static java.lang.CharSequence trim(java.lang.CharSequence p0) {
        return kotlin.text.StringsKt.trim(p0);
    }

    public static java.lang.String trimEnd(java.lang.String p0, char... p1) {
        return kotlin.text.StringsKt.trimEnd(p0, p1);
    }
}
