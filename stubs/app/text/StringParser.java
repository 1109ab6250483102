// Stands in for kotlin.text.StringsKt (kotlin-stdlib 2.1.0) under the name the app's code uses.
package app.text;

public final class StringParser {
    private StringParser() {
    }

    public static boolean sameText(String first, String second) {
        return kotlin.text.StringsKt.equals(first, second, true);
    }
}
