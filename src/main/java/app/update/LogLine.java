/*
 * Holds a log text and an optional SessionState as a NavEvent value. Equality, hashing and
 * printing are all derived from both fields.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class LogLine extends NavEvent {
    public final SessionState entry;
    public final String text;

    /**
     * Only text is null-checked, so entry may be null.
     */
    public LogLine(SessionState entry, String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        this.entry = entry;
        this.text = str;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogLine)) {
            return false;
        }
        LogLine logLine = (LogLine) other;
        // Two lines are equal when both their entries, null included, and their texts are equal.
        return Intrinsics.areEqual(this.entry, logLine.entry) && Intrinsics.areEqual(this.text, logLine.text);
    }

    public int hashCode() {
        // Equals 31 * entry.hashCode() + text.hashCode(). A null entry counts as 0.
        return this.text.hashCode() + ((this.entry == null ? 0 : this.entry.hashCode()) * 31);
    }

    public String toString() {
        // Prints the value with a Log( prefix.
        return "Log(entry=" + this.entry + ", text=" + this.text + ")";
    }
}
