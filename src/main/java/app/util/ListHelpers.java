package app.util;

import java.util.Collection;

/** Outlined helper: adds one value to a collection. */
public final class ListHelpers {
    public static void addTo(Object value, Collection collection) {
        collection.add(value);
    }
}
