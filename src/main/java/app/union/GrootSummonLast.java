/*
 * Value holder whose equals, hashCode and toString all cover the same five fields, so instances
 * with equal values compare equal and hash alike.
 */
package app.union;

import kotlin.jvm.internal.Intrinsics;

/** Результат последнего вызова Грута. */
public final class GrootSummonLast {
    public final String action;
    public final long at;
    public final long call;
    public final int diff;
    public final int code;

    public GrootSummonLast(String action, long at, long call, int diff, int code) {
        // hashCode calls action.hashCode() directly, so this non-null check is what keeps that
        // call from failing later.
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
        this.at = at;
        this.call = call;
        this.diff = diff;
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GrootSummonLast)) {
            return false;
        }
        GrootSummonLast other = (GrootSummonLast) obj;
        if (!Intrinsics.areEqual(action, other.action) || at != other.at || call != other.call || diff != other.diff || code != other.code) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are fed in declaration order to helper calls that take 31 as their multiplier
        // argument, with the hash of code added last.
        return Integer.hashCode(code) + m.j_2.a(diff, l.L_2.c(l.L_2.c(action.hashCode() * 31, 31, at), 31, call), 31);
    }

    @Override
    public final String toString() {
        StringBuilder kt = new StringBuilder("GrootSummonLast(action=");
        kt.append(action);
        kt.append(", at=");
        kt.append(at);
        kt.append(", call=");
        kt.append(call);
        kt.append(", diff=");
        kt.append(diff);
        kt.append(", code=");
        return A.q_2.m(kt, code, ")");
    }
}
