package app.kvk2;

/**
 * A single tap's outcome: which kind of target a click on the map resolved to, with its site and cell.
 * Value class: `equals` / `hashCode` / `toString` cover all four fields.
 */
public final class KvkTap {
    /** The "no tap" value. */
    public KvkTap() { this(KvkTapKind.NONE, 0, -1, -1); }

    /**
     * Never null in practice: hashCode calls kind.hashCode() and would throw on a null kind.
     */
    public final KvkTapKind kind;
    public final int siteId;
    /**
     * Together with row, -1 means no cell. The no-tap value uses col -1, row -1 and siteId 0.
     */
    public final int col;
    public final int row;

    public KvkTap(KvkTapKind kind, int siteId, int col, int row) {
        this.kind = kind;
        this.siteId = siteId;
        this.col = col;
        this.row = row;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KvkTap)) return false;
        KvkTap o = (KvkTap) other;
        if (kind != o.kind) return false;
        if (siteId != o.siteId) return false;
        if (col != o.col) return false;
        if (row != o.row) return false;
        return true;
    }

    /** Data-class hash convention: `result = 31*result + value` starting from `kind.hashCode()`. */
    @Override
    public int hashCode() {
        // Example: siteId 3, col 2, row 1 gives ((k*31+3)*31+2)*31+1, where k is kind's hash.
        int result = kind.hashCode();
        result = 31 * result + siteId;
        result = 31 * result + col;
        result = 31 * result + row;
        return result;
    }

    @Override
    public String toString() {
        return "KvkTap(kind=" + kind + ", siteId=" + siteId + ", col=" + col + ", row=" + row + ")";
    }
}
