/*
 * Holds the process-wide path-to-Painter map that LoadTechImage reads and fills under its lock.
 */
package app.tech;

import java.util.HashMap;

public abstract class ImageCache {
    public static final HashMap cache = new HashMap();
}
