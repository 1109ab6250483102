/*
 * Holds one static HashMap, created at class load and shared by every caller.
 */
package app.mithril;

import java.util.HashMap;

public abstract class MithrilCache {
    public static final HashMap entries = new HashMap();
}
