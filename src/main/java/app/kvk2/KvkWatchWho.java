package app.kvk2;

/**
 * One character in the KvK map-watch slot list: its account key, player id, name, session, and whether it is
 * connected, has its castle on KvK (null: unknown), runs a task, farms, or is set for war.
 */
public final class KvkWatchWho {
    public final String key;
    public final String pid;
    public final String name;
    public final String sessionId;
    public final boolean connected;
    public final Boolean active;
    public final String task;
    public final boolean needsFarm;
    public final boolean atWar;
    public final String ref;

    public KvkWatchWho(String key, String pid, String name, String sessionId, boolean connected, Boolean active, String task, boolean needsFarm, boolean atWar) {
        this.key = key;
        this.pid = pid == null ? "" : pid;
        this.name = name == null ? "" : name;
        this.sessionId = sessionId == null ? "" : sessionId;
        this.connected = connected;
        this.active = active;
        this.task = task == null ? "" : task;
        this.needsFarm = needsFarm;
        this.atWar = atWar;
        // The name to fall back on: the player id, else the account key.
        this.ref = this.pid.length() > 0 ? this.pid : (key == null ? "" : key);
    }

    /** OFFLINE when not connected, HOME when the castle is known not to be on KvK, BUSY with a task or at war, else FREE. */
    public final PlayerStatus status() {
        if (!this.connected) {
            return PlayerStatus.OFFLINE;
        }
        if (Boolean.FALSE.equals(this.active)) {
            return PlayerStatus.HOME;
        }
        if (this.task.trim().length() > 0 || this.atWar) {
            return PlayerStatus.BUSY;
        }
        return PlayerStatus.FREE;
    }

    public final String toString() {
        return "KvkWatchWho(key=" + this.key + ", pid=" + this.pid + ", name=" + this.name + ", sessionId=" + this.sessionId + ", connected=" + this.connected + ", active=" + this.active + ", task=" + this.task + ", needsFarm=" + this.needsFarm + ", atWar=" + this.atWar + ")";
    }
}
