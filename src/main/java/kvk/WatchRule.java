package kvk;

/**
 * A KvK map watch rule: its id, the name shown in the watch dialog, and whether starting it asks
 * for confirmation first.
 */
public final class WatchRule {
    public final String id;
    public final String name;
    public final boolean needsConfirm;

    public WatchRule(String id, String name, boolean needsConfirm) {
        this.id = id == null ? "" : id;
        this.name = name == null ? "" : name;
        this.needsConfirm = needsConfirm;
    }
}
