package app.game;

/**
 * One point of the map's order list: its key and its map coordinates (x and y of the 7200 map).
 */
public final class OrderItemCodec {
    public final String key;
    public final double x;
    public final double y;

    public OrderItemCodec(String key, double x, double y) {
        this.key = key == null ? "" : key;
        this.x = x;
        this.y = y;
    }
}
