package app.kvk2;

/**
 * A point picked on the KvK map, in the game's X and Z (y here).
 */
public final class MapPoint {
    public final int x;
    public final int y;

    public MapPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
