package app.kvk2;

import kotlin.jvm.internal.Intrinsics;
import net.StringUtils;
import java.util.ArrayList;

public final class SummaryRow {
    public final String label;
    public final ArrayList cells;

    /**
     * Only label is passed to Intrinsics.checkNotNullParameter. cells must be non-null, because equals and hashCode call
     * its methods directly.
     */
    public SummaryRow(String label, ArrayList cells) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.cells = cells;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SummaryRow)) {
            return false;
        }
        SummaryRow summaryRow = (SummaryRow) obj;
        if (!Intrinsics.areEqual(this.label, summaryRow.label)) {
            return false;
        }
        return this.cells.equals(summaryRow.cells);
    }

    public final int hashCode() {
        // label times 31 plus the cells hash, covering the same two fields equals compares.
        return this.cells.hashCode() + (this.label.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SummaryRow(label=");
        sb.append(this.label);
        sb.append(", cells=");
        return StringUtils.n(sb, this.cells, ")");
    }
}
