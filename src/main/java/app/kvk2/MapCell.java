package app.kvk2;

/**
 * One map cell: the site it holds and its column and row on the map grid.
 */
public final class MapCell {
    public final int id;
    public final int col;
    public final int row;

    public MapCell(int id, int col, int row) {
        this.id = id;
        this.col = col;
        this.row = row;
    }
}
