/*
 * Immutable value that places one calendar event, kept as its JSON object, on a row with a float
 * start and end; equals, hashCode and toString all cover the four fields.
 */
package app.game;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class CalendarBar {
    public final JSONObject event;
    public final int row;
    public final float start;
    public final float end;

    public CalendarBar(JSONObject event, int row, float start, float end) {
        // Only event is checked for null, and hashCode relies on that by calling event.hashCode().
        Intrinsics.checkNotNullParameter(event, "event");
        this.event = event;
        this.row = row;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarBar)) {
            return false;
        }
        CalendarBar calendarBar = (CalendarBar) obj;
        // Float.compare counts NaN as equal to NaN and tells 0.0 from -0.0, which matches
        // Float.hashCode.
        if (!Intrinsics.areEqual(this.event, calendarBar.event) || this.row != calendarBar.row || Float.compare(this.start, calendarBar.start) != 0 || Float.compare(this.end, calendarBar.end) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.end) + U2.g_2.b(this.start, m.j_2.a(this.row, this.event.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "CalendarBar(event=" + this.event + ", row=" + this.row + ", start=" + this.start + ", end=" + this.end + ')';
    }
}
