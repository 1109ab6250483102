package app.union;

/**
 * The alliance altar (shrine) on the map: id 0 means none is built.
 */
public final class AllianceAltar {
    public final long id;
    public final int level;
    public final int x;
    public final int y;

    public AllianceAltar(long id, int level, int x, int y) {
        this.id = id;
        this.level = level;
        this.x = x;
        this.y = y;
    }
}
