/*
 * Holds one shared, unsynchronized HashMap that any code may read or fill.
 */
package app.union;

import java.util.HashMap;

public final class LookupCache {
    public static final LookupCache INSTANCE = new LookupCache();
    public static final HashMap cache = new HashMap();
}
