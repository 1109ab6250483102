package app.union;

/**
 * One player in the invite lists: player id and its number (server).
 */
public final class PlayerRow {
    public final String id;
    public final int number;

    public PlayerRow(String id, int number) {
        this.id = id;
        this.number = number;
    }
}
