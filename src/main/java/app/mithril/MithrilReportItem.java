/*
 * Report entry holding a path, a start instant, win and loss counts and a list of rows. It passes
 * path and started to the ChatRowItem constructor and also keeps its own copies. Equality and
 * hashing cover all five fields.
 */
package app.mithril;

import java.time.Instant;
import java.util.ArrayList;

import util.StringUtils;

import hashing.IntHashing;

/**
 * Отчёт по мифрилу: путь, время начала, победы, поражения и строки.
 */
public final class MithrilReportItem extends app.rows.ChatRowItem {
    public final String path;

    public final Instant started;

    public final int wins;

    public final int losses;

    public final ArrayList rows;

    public MithrilReportItem(String path, Instant started, int wins, int losses, ArrayList rows) {
        super(path, started);
        this.path = path;
        this.started = started;
        this.wins = wins;
        this.losses = losses;
        this.rows = rows;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MithrilReportItem)) {
            return false;
        }
        MithrilReportItem mithrilReportItem = (MithrilReportItem) other;
        // path, started and rows must be non-null, since equals and hashCode call their methods
        // directly; rows match element by element in order, as ArrayList.equals does.
        return this.path.equals(mithrilReportItem.path) && this.started.equals(mithrilReportItem.started) && this.wins == mithrilReportItem.wins && this.losses == mithrilReportItem.losses && this.rows.equals(mithrilReportItem.rows);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The path hash times 31 plus the started hash, times 31, is combined with wins, then with
        // losses, and the rows hash is added last.
        return this.rows.hashCode() + IntHashing.combine(this.losses, IntHashing.combine(this.wins, (this.started.hashCode() + (this.path.hashCode() * 31)) * 31, 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder append = new StringBuilder("MithrilReportItem(path=").append(this.path).append(", started=").append(this.started).append(", wins=").append(this.wins).append(", losses=").append(this.losses).append(", rows=");
        return StringUtils.appendWithSuffix(append, this.rows, ")");
    }
}
