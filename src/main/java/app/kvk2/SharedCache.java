/*
 * One static raw-typed HashMap, shared process-wide through SharedCache.cache.
 */
package app.kvk2;

import java.util.HashMap;

public abstract class SharedCache {
    public static final HashMap cache = new HashMap<>();
}
