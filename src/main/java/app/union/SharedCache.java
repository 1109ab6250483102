/*
 * Exposes one static HashMap, shared by every caller in the process, beside a singleton instance.
 */
package app.union;

import java.util.HashMap;

public final class SharedCache {
    public static final SharedCache INSTANCE = new SharedCache();
    public static final HashMap cache = new HashMap();

}
