// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.text;

public final class l_2 {
    private l_2() {
    }

    public static boolean F0(java.lang.CharSequence p0) {
        return kotlin.text.StringsKt.isBlank(p0);
    }

    public static java.lang.CharSequence a1(java.lang.CharSequence p0) {
        return kotlin.text.StringsKt.trim(p0);
    }

    public static java.lang.CharSequence trim(java.lang.CharSequence p0) {
        return kotlin.text.StringsKt.trim(p0);
    }

    public static java.lang.String Z0(java.lang.String p0, int p1) {
        return kotlin.text.StringsKt.take(p0, p1);
    }

    @SuppressWarnings("unchecked")
    public static java.util.List<java.lang.String> R0(java.lang.CharSequence p0, java.lang.String[] p1, int p2, int mask) {
        return (java.util.List<java.lang.String>) kotlin.text.StringsKt.split(p0, p1, false, (mask & 4) != 0 ? 0 : p2);
    }
}
