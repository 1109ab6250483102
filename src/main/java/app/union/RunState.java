/*
 * Immutable value of one run: a state text, a reason text, done and limit counts and two
 * millisecond times, compared, hashed and printed over all six fields.
 */
package app.union;

import A.q_2;
import kotlin.jvm.internal.Intrinsics;
import l.L_2;
import m.j_2;

public final class RunState {

    public final long startMs;

    public final int doneCount;

    public final int limit;

    public final String reason;

    public final String state;

    public final long atMs;

    /**
     * The null check for the reason parameter reports the name why, matching the toString key;
     * both strings are non-null after construction, which hashCode relies on when it calls
     * state.hashCode directly.
     */
    public RunState(String str, String str2, int i, int i2, long j, long j2) {
        Intrinsics.checkNotNullParameter(str, "state");
        Intrinsics.checkNotNullParameter(str2, "why");
        this.state = str;
        this.reason = str2;
        this.doneCount = i;
        this.limit = i2;
        this.startMs = j;
        this.atMs = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RunState)) {
            return false;
        }
        RunState runState = (RunState) obj;
        return Intrinsics.areEqual(this.state, runState.state) && Intrinsics.areEqual(this.reason, runState.reason) && this.doneCount == runState.doneCount && this.limit == runState.limit && this.startMs == runState.startMs && this.atMs == runState.atMs;
    }

    @Override
    public final int hashCode() {
        // Hash order is state, reason, doneCount, limit, startMs, with Long.hashCode(atMs) added
        // last without the multiplier.
        int iA = q_2.a(this.state.hashCode() * 31, 31, this.reason);
        int iA2 = j_2.a(this.doneCount, iA, 31);
        int iC = L_2.c(j_2.a(this.limit, iA2, 31), 31, this.startMs);
        return Long.hashCode(this.atMs) + iC;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Labelled LavaHakaRun, with the keys why, done, start and at in place of the field names.
        sb.append("LavaHakaRun(state=").append(this.state).append(", why=").append(this.reason).append(", done=").append(this.doneCount).append(", limit=").append(this.limit).append(", start=").append(this.startMs).append(", at=").append(this.atMs).append(")");
        return sb.toString();
    }
}
