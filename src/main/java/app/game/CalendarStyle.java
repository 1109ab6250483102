/*
 * Immutable value pairing an art string with a text color packed into a long, compared and hashed
 * on both fields.
 */
package app.game;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarStyle {
    public final String art;
    public final long textColor;

    public CalendarStyle(String art, long textColor) {
        this.art = art;
        this.textColor = textColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarStyle)) {
            return false;
        }
        CalendarStyle calendarStyle = (CalendarStyle) obj;
        if (Intrinsics.areEqual(this.art, calendarStyle.art) && this.textColor == calendarStyle.textColor) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The constructor does not null-check art, and equals compares it through
        // Intrinsics.areEqual, but hashCode calls art.hashCode() directly, so only hashCode needs
        // a non-null art.
        return Long.hashCode(this.textColor) + (this.art.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CalendarStyle(art=" + this.art + ", textColor=" + this.textColor + ')';
    }
}
