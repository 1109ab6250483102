// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks); the Kotlin stdlib functions merged in hand on to kotlin-stdlib. (kotlin-aliases)
package text;

public final class TextHelpers {
    private TextHelpers() {
    }

    /** The text with its prefix before it: prefixed("red", "dragonParams_") is "dragonParams_red". */
    public static String prefixed(Object text, Object prefix) {
        return "" + prefix + text;
    }

    public static java.lang.Integer toIntOrNull(java.lang.String p0) {
        return kotlin.text.StringsKt.toIntOrNull(p0);
    }

    public static void addTrimmed(String text, java.util.Collection destination) {
        destination.add(kotlin.text.StringsKt.trim((CharSequence) text).toString());
    }
}
