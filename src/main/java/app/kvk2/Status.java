/*
 * Immutable status that pairs a SessionState kind with a detail string; equality and hashing use
 * both fields.
 */
package app.kvk2;

import kotlin.jvm.internal.Intrinsics;

public final class Status {
    public final SessionState kind;
    public final String detail;

    public Status(SessionState kind, String detail) {
        // Only detail is checked for null here; kind must also be non-null, because hashCode calls
        // kind.hashCode() directly.
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.kind = kind;
        this.detail = detail;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Status)) return false;

        Status o = (Status) other;

        return kind == o.kind && Intrinsics.areEqual(detail, o.detail);
    }

    @Override
    public int hashCode() {
        int h = kind.hashCode();
        h = h * 31 + detail.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Status(kind=" + kind + ", detail=" + detail + ")";
    }

}
