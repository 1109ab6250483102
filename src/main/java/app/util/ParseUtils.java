// Helpers that R8 outlined from the app's own code (number parsing, list adds).
package app.util;

import java.util.Collection;

public final class ParseUtils {
    private ParseUtils() {
    }

    // Целое из текста; null для null или нечисла.
    public static Integer parseInt(String text) {
        return text == null ? null : kotlin.text.StringsKt.toIntOrNull(text);
    }

    public static void addItem(Object item, Collection collection) {
        collection.add(item);
    }
}
