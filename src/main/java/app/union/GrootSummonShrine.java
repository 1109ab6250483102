/*
 * Value record for a summon shrine holding id, level, progress, x, y and sid. Equality and hashing
 * cover all six fields.
 */
package app.union;

public final class GrootSummonShrine {
    public final long id;
    public final int level;
    public final int progress;
    public final int sid;
    public final int x;
    public final int y;

    /**
     * Arguments follow field order id, level, progress, x, y, sid; only id is a long.
     */
    public GrootSummonShrine(long j, int i, int i2, int i3, int i4, int i5) {
        this.id = j;
        this.level = i;
        this.progress = i2;
        this.x = i3;
        this.y = i4;
        this.sid = i5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GrootSummonShrine)) {
            return false;
        }
        GrootSummonShrine grootSummonShrine = (GrootSummonShrine) obj;
        return this.id == grootSummonShrine.id && this.level == grootSummonShrine.level && this.progress == grootSummonShrine.progress && this.x == grootSummonShrine.x && this.y == grootSummonShrine.y && this.sid == grootSummonShrine.sid;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order equals compares them, starting from the id hash
        // times 31, so two equal shrines give the same hash.
        return Integer.hashCode(this.sid) + m.j_2.a(this.y, m.j_2.a(this.x, m.j_2.a(this.progress, m.j_2.a(this.level, Long.hashCode(this.id) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "GrootSummonShrine(id=" + this.id + ", level=" + this.level + ", progress=" + this.progress + ", x=" + this.x + ", y=" + this.y + ", sid=" + this.sid + ")";
    }
}
