/*
 * Immutable ranked row: a rank number and its cell list, with equality and hashing over both,
 * where cell order matters.
 */
package app.kvk2;

import java.util.ArrayList;

public final class TopRow {
    public final ArrayList cells;
    public final int rank;

    /**
     * The parameter n becomes rank, which is why toString labels it "n=". list must be non-null,
     * because equals and hashCode call its methods directly.
     */
    public TopRow(int n, ArrayList list) {
        this.rank = n;
        this.cells = list;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;

        if (!(object instanceof TopRow)) return false;

        TopRow row = (TopRow) object;

        return this.rank == row.rank && this.cells.equals(row.cells);
    }

    @Override
    public int hashCode() {
        int hash = Integer.hashCode(this.rank);

        return hash * 31 + this.cells.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder local = new StringBuilder("TopRow(n=");
        local.append(this.rank);
        local.append(", cells=");

        return A.q_2.n(local, this.cells, ")");
    }
}
