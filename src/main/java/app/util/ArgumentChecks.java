// Helpers that R8 outlined from the app's own code (parameter checks). (kotlin-aliases)
package app.util;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** The parameter check on value under its name; hands back text. */
    public static String requireText(Object value, String name, String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return text;
    }
}
