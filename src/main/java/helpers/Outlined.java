// Helpers that R8 outlined from the app's own code (string joins, toString steps).
package helpers;

import java.util.Collection;

public final class Outlined {
    private Outlined() {
    }

    public static String stringOf(Object value) {
        return String.valueOf(value);
    }

    // the value between prefix and suffix: "{" + 0 + "}"
    public static String surround(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    @SuppressWarnings("unchecked")
    public static void addTo(Object element, Collection collection) {
        collection.add(element);
    }
}
