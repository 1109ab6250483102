/*
 * Records a SessionState, an AccessResult kind and a millisecond timestamp as a NavEvent value.
 * All three fields are compared, hashed and printed.
 */
package app.update;

import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TimedLogLine extends NavEvent {
    public final SessionState entry;
    public final long timestampMs;
    public final AccessResult kind;

    public TimedLogLine(SessionState entry, AccessResult entity, long j) {
        this.entry = entry;
        this.kind = entity;
        this.timestampMs = j;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimedLogLine)) {
            return false;
        }
        TimedLogLine timedLogLine = (TimedLogLine) other;
        // Compares kind with ==, by reference, while entry uses null-aware equality.
        return Intrinsics.areEqual(this.entry, timedLogLine.entry) && this.kind == timedLogLine.kind && this.timestampMs == timedLogLine.timestampMs;
    }

    public int hashCode() {
        // Combines the fields as (31 * entry + kind) * 31 + timestamp. It calls entry.hashCode and
        // kind.hashCode directly, so both must be non-null for hashing.
        return Long.hashCode(this.timestampMs) + ((this.kind.hashCode() + (this.entry.hashCode() * 31)) * 31);
    }

    public String toString() {
        // Labels the timestamp atMs in the Slow(...) text.
        StringBuilder sb = new StringBuilder("Slow(entry=");
        sb.append(this.entry);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", atMs=");
        return ComposeUtils.appendLongAndString(this.timestampMs, ")", sb);
    }
}
