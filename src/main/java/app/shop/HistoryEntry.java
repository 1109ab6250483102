/*
 * Immutable record of one history entry: a timestamp string, a name, three long amounts and a list
 * of lines, with value-based equals, hashCode and toString.
 */
package app.shop;

import app.locale.LocaleStrings;
import app.strings.StringUtils;
import java.util.ArrayList;

public final class HistoryEntry {
    public final String atUtc;
    public final String name;
    public final long spent;
    public final long before;
    public final long after;
    /**
     * The constructor stores the caller's list itself, so later changes to that list also change
     * the results of this entry's equals and hashCode.
     */
    public final ArrayList lines;

    /**
     * No null checks are made here, yet equals and hashCode call methods on atUtc, name and lines
     * directly, so those three need non-null values.
     */
    public HistoryEntry(String atUtc, String name, long spent, long before, long after, ArrayList lines) {
        this.atUtc = atUtc;
        this.name = name;
        this.spent = spent;
        this.before = before;
        this.after = after;
        this.lines = lines;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryEntry)) {
            return false;
        }
        HistoryEntry historyEntry = (HistoryEntry) other;
        // The three long fields are compared with ==, and lines with ArrayList.equals, which
        // compares the elements in order.
        return this.atUtc.equals(historyEntry.atUtc) && this.name.equals(historyEntry.name) && this.spent == historyEntry.spent && this.before == historyEntry.before && this.after == historyEntry.after && this.lines.equals(historyEntry.lines);
    }

    @Override
    public final int hashCode() {
        return this.lines.hashCode() + LocaleStrings.combineLong(LocaleStrings.combineLong(LocaleStrings.combineLong(StringUtils.combineString(this.atUtc.hashCode() * 31, 31, this.name), 31, this.spent), 31, this.before), 31, this.after);
    }

    @Override
    public final String toString() {
        return StringUtils.appendWithSuffix(new StringBuilder("HistoryEntry(atUtc=").append(this.atUtc).append(", name=").append(this.name).append(", spent=").append(this.spent).append(", before=").append(this.before).append(", after=").append(this.after).append(", lines="), this.lines, ")");
    }
}
