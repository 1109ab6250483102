/*
 * Immutable schedule value with an on flag, the raw text, an integer diff, an altar flag and the
 * next and history lists, with equality, hashing and a debug string over all six fields.
 */
package app.union;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GrootSched {
    public final boolean on;
    public final String raw;
    public final int diff;
    public final boolean altar;
    public final Object next;
    public final Object history;

    public GrootSched(boolean on, String raw, int diff, boolean altar, List next, List history) {
        // Only raw is null-checked here, but equals and hashCode call methods on next and history
        // directly, so those two must also be non-null.
        Intrinsics.checkNotNullParameter(raw, "raw");
        this.on = on;
        this.raw = raw;
        this.diff = diff;
        this.altar = altar;
        this.next = next;
        this.history = history;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GrootSched)) {
            return false;
        }
        GrootSched other = (GrootSched) o;
        if (this.on != other.on) {
            return false;
        }
        if (!Intrinsics.areEqual(this.raw, other.raw)) {
            return false;
        }
        if (this.diff != other.diff) {
            return false;
        }
        if (this.altar != other.altar) {
            return false;
        }
        if (!this.next.equals(other.next)) {
            return false;
        }
        if (!this.history.equals(other.history)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Mixes the same six fields that equals compares, in the same order, so objects that are
        // equal under equals hash alike.
        int h = A.q_2.a(Boolean.hashCode(this.on) * 31, 31, this.raw);
        h = l.L_2.d(m.j_2.a(this.diff, h, 31), 31, this.altar);
        h = (this.next.hashCode() + h) * 31;
        return this.history.hashCode() + h;
    }

    public String toString() {
        return "GrootSched(on=" + this.on + ", raw=" + this.raw + ", diff=" + this.diff + ", altar=" + this.altar + ", next=" + this.next + ", history=" + this.history + ")";
    }

}
