// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package d2;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    public static <T> java.util.List<T> Z0(T[] p0, int p1) {
        return ArraysKt.take(p0, p1);
    }

    public static String W0(String text, char delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static String Y0(String text, char delimiter) {
        return StringsKt.substringBeforeLast(text, delimiter, text);
    }

    public static boolean F0(java.lang.CharSequence p0) {
        return StringsKt.isBlank(p0);
    }

    public static boolean v0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    @SuppressWarnings("unchecked")
    public static int C0(java.lang.CharSequence p0, char p1, int p2, boolean p3, int mask) {
        return StringsKt.indexOf(p0, p1, (mask & 2) != 0 ? 0 : p2, (mask & 4) != 0 ? false : p3);
    }

    public static int G0(int mask, CharSequence text, String other) {
        return StringsKt.indexOf(text, other, 0, false);
    }

    public static java.lang.CharSequence a1(java.lang.CharSequence p0) {
        return StringsKt.trim(p0);
    }

    public static java.lang.String M0(java.lang.String p0, java.lang.CharSequence p1) {
        return StringsKt.removePrefix(p0, p1);
    }

    public static java.lang.String Z0(java.lang.String p0, int p1) {
        return StringsKt.take(p0, p1);
    }

    public static java.util.List<String> Q0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    @SuppressWarnings("unchecked")
    public static java.util.List<java.lang.String> R0(java.lang.CharSequence p0, java.lang.String[] p1, int p2, int mask) {
        return (java.util.List<java.lang.String>) StringsKt.split(p0, p1, false, (mask & 4) != 0 ? 0 : p2);
    }
}
