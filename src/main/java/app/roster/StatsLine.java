/*
 * Immutable value record for one stats row: required text and kind, an optional icon and an indent
 * flag. A second constructor fills defaults from a bit mask, and equals, hashCode and toString
 * cover all four fields.
 */
package app.roster;

import kotlin.jvm.internal.Intrinsics;
import locale.LocaleStrings;

public final class StatsLine {
    public final String icon;
    public final boolean indent;
    public final ListRowType kind;
    public final String text;

    /**
     * Text and kind must be non-null; icon may be null.
     */
    public StatsLine(String text, String icon, ListRowType kind, boolean indent) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.text = text;
        this.icon = icon;
        this.kind = kind;
        this.indent = indent;
    }

    // Bits set in mask replace the matching argument with its default.
    public StatsLine(String text, String icon, ListRowType kind, boolean indent, int mask) {
        this(text, (mask & 2) != 0 ? null : icon, (mask & 4) != 0 ? ListRowType.ITEM : kind, (mask & 8) != 0 ? false : indent);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatsLine)) {
            return false;
        }
        StatsLine statsLine = (StatsLine) other;
        // Text is compared first so rows with different text return early before the nullable icon
        // check.
        if (!Intrinsics.areEqual(this.text, statsLine.text)) {
            return false;
        }
        return Intrinsics.areEqual(this.icon, statsLine.icon) && this.kind == statsLine.kind && this.indent == statsLine.indent;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        String icon = this.icon;
        // Combines text, icon (0 when null), kind and indent in that order, each step multiplied
        // by 31, consistent with equals.
        return Boolean.hashCode(this.indent) + ((this.kind.hashCode() + ((hashCode + (icon == null ? 0 : icon.hashCode())) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return LocaleStrings.appendBooleanAndBuild(new StringBuilder("StatsLine(text=").append(this.text).append(", icon=").append(this.icon).append(", kind=").append(this.kind).append(", indent="), this.indent, ")");
    }
}
