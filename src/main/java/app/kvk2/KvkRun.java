package app.kvk2;

import java.util.List;

/**
 * A KvK run as the bridge reports it: its id, its kind ("intercept", "pass", ...) and the player ids taking part.
 */
public final class KvkRun {
    public final String id;
    public final String kind;
    public final List members;

    public KvkRun(String id, String kind, List members) {
        this.id = id == null ? "" : id;
        this.kind = kind == null ? "" : kind;
        this.members = members == null ? new java.util.ArrayList() : members;
    }

    public final String toString() {
        return "KvkRun(id=" + this.id + ", kind=" + this.kind + ", members=" + this.members + ")";
    }
}
