package app.kvk2;

public final class KvkTotals {
    public final int binds;
    public final boolean slotsKept;
    public final int squads;
    public final int storeRows;
    public final int rosters;

    /**
     * The boolean comes first. The four counts follow in the order squads, binds, storeRows,
     * rosters.
     */
    public KvkTotals(boolean z, int i, int i2, int i3, int i4) {
        this.squads = i;
        this.binds = i2;
        this.storeRows = i3;
        this.slotsKept = z;
        this.rosters = i4;
    }

    /**
     * slotsKept is not counted. Squads 2, binds 3, storeRows 4 and rosters 1 give 10. Large counts
     * wrap on int overflow.
     */
    public final int sum() {
        return this.squads + this.binds + this.storeRows + this.rosters;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KvkTotals)) {
            return false;
        }
        KvkTotals kvkTotals = (KvkTotals) obj;
        return this.squads == kvkTotals.squads && this.binds == kvkTotals.binds && this.storeRows == kvkTotals.storeRows && this.slotsKept == kvkTotals.slotsKept && this.rosters == kvkTotals.rosters;
    }

    public final int hashCode() {
        return Integer.hashCode(this.rosters) + l.L_2.d(m.j_2.a(this.storeRows, m.j_2.a(this.binds, Integer.hashCode(this.squads) * 31, 31), 31), 31, this.slotsKept);
    }

    /**
     * Prints under the name Totals, not KvkTotals.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Totals(squads=");
        sb.append(this.squads);
        sb.append(", binds=");
        sb.append(this.binds);
        sb.append(", storeRows=");
        sb.append(this.storeRows);
        sb.append(", slotsKept=");
        sb.append(this.slotsKept);
        sb.append(", rosters=");
        return A.q_2.m(sb, this.rosters, ")");
    }
}
