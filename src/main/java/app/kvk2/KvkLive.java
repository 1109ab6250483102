package app.kvk2;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The KvK starts under way now: the "pid|script" keys of the runs KvkScriptRunner still watches.
 */
public final class KvkLive {

    private KvkLive() {
    }

    public static Set current() {
        return new LinkedHashSet(KvkScriptRunner.tasks.keySet());
    }
}
