// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package d2;

import kotlin.text.StringsKt;

public final class s_2 {
    private s_2() {
    }

    public static boolean h0(java.lang.String p0, java.lang.String p1, boolean p2) {
        return StringsKt.endsWith(p0, p1, p2);
    }

    public static boolean i0(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    public static java.util.Comparator<String> j0() {
        return StringsKt.getCASE_INSENSITIVE_ORDER(kotlin.jvm.internal.StringCompanionObject.INSTANCE);
    }

    public static String m0(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    public static String n0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean o0(java.lang.String p0, java.lang.String p1, boolean p2) {
        return StringsKt.startsWith(p0, p1, p2);
    }

    public static java.lang.Long s0(java.lang.String p0) {
        return StringsKt.toLongOrNull(p0);
    }
}
