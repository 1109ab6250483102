/*
 * Immutable value holding rendered summary lines, a minute count and a summed flag, with equality
 * and hashing based on all three fields.
 */
package app.roster;

import hashing.IntHashing;
import java.util.List;
import strings.LocaleStrings;

public final class RenderedSummary {
    public final Object lines;
    public final int minutes;
    public final boolean summed;

    public RenderedSummary(List lines, int minutes, boolean summed) {
        this.lines = lines;
        this.minutes = minutes;
        this.summed = summed;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RenderedSummary)) {
            return false;
        }
        RenderedSummary renderedSummary = (RenderedSummary) other;
        // Two summaries are equal only when all three fields match. lines is compared with its own
        // equals, so it must not be null.
        return this.lines.equals(renderedSummary.lines) && this.minutes == renderedSummary.minutes && this.summed == renderedSummary.summed;
    }

    public final int hashCode() {
        // Mixes lines and minutes through IntHashing.hash and adds the hash of the summed flag. It
        // uses the same three fields as equals, which keeps equal objects hashing alike.
        return Boolean.hashCode(this.summed) + IntHashing.hash(this.minutes, this.lines.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Rendered(lines=");
        sb.append(this.lines);
        sb.append(", minutes=");
        sb.append(this.minutes);
        sb.append(", summed=");
        return LocaleStrings.concatWith(sb, this.summed, ")");
    }
}
