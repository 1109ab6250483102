package app.snapshot;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Compose runtime's snapshot apply observers (SnapshotKt): the registered observers
 * and the lock a change of the list is made under.
 */
public final class Registry {
    public static final Object lock = new Object();
    public static List listeners = new ArrayList();

    private Registry() {
    }
}
