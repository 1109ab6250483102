// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.text;

import kotlin.text.StringsKt;

public final class NumberParser2 {
    private NumberParser2() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String normalizeSeparators(String text, String oldValue, String newValue) {
        return replace(text, oldValue, newValue);
    }

    public static String replace(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    public static boolean containsText(String text, String query) {
        return StringsKt.contains(text, query, true);
    }

    public static boolean endsWith(java.lang.String p0, java.lang.String p1, boolean p2) {
        return StringsKt.endsWith(p0, p1, p2);
    }

    public static boolean equalsIgnoreCase(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    public static boolean sameText(String first, String second) {
        return equalsIgnoreCase(first, second);
    }

    /** The app's own helper: a table header cell names the column. */
    public static boolean matchesColumn(String cell, String name) {
        return cell.equals(name);
    }

    public static boolean textEquals(String first, String second) {
        return equalsIgnoreCase(first, second);
    }

    public static boolean matchesKey(String first, String second) {
        return equalsIgnoreCase(first, second);
    }

    public static boolean isMatching(String text, String prefix, boolean ignoreCase) {
        return startsWith(text, prefix, ignoreCase);
    }

    public static boolean startsWith(java.lang.String p0, java.lang.String p1, boolean p2) {
        return StringsKt.startsWith(p0, p1, p2);
    }

    public static java.util.Comparator<String> caseInsensitiveOrder() {
        return StringsKt.getCASE_INSENSITIVE_ORDER(kotlin.jvm.internal.StringCompanionObject.INSTANCE);
    }

    /** The app's own helper: a typed number without spaces and group separators, so "1 000" and "1000" compare equal. */
    public static String normalizeNumber(String text) {
        return text == null ? "" : text.replaceAll("[\\s,_\u00a0']", "");
    }

    public static boolean startsWith(java.lang.String p0, java.lang.String p1) {
        return StringsKt.startsWith(p0, p1, false);
    }
}
