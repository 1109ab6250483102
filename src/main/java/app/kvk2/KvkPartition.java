package app.kvk2;

import java.util.List;

/**
 * The overview rows a stop-all acts on: the rows running now and the rows whose start is still
 * under way.
 */
public final class KvkPartition {
    public final List active;
    public final List pending;

    public KvkPartition(List active, List pending) {
        this.active = active;
        this.pending = pending;
    }
}
