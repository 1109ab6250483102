package app.bridge;

/**
 * One relay server as the top-1 move tracker compares them: id, shown name, ping in ms
 * (Double.MAX_VALUE when it did not answer), and whether it is disabled or unstable.
 */
public final class ServerRow {
    public final String id;
    public final String name;
    public final double pingMs;
    public final boolean disabled;
    public final boolean unstable;

    public ServerRow(String id, String name, double pingMs, boolean disabled, boolean unstable) {
        this.id = id;
        this.name = name;
        this.pingMs = pingMs;
        this.disabled = disabled;
        this.unstable = unstable;
    }
}
