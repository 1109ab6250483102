package app.kvk2;

import java.util.HashMap;

/**
 * The KvK runs in progress by the pid that started them; a run's end removes its own entry.
 */
public abstract class KvkRunRegistry {
    public static final HashMap activeRuns = new HashMap();
}
