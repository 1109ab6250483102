/*
 * Pairs a state that may be null with a server id and a timestamp, compared by value over all
 * three fields.
 */
package app.kvk2;

import kotlin.jvm.internal.Intrinsics;

public final class StateEntry {
    public final Kvk4State state;
    public final String serverId;
    public final long timestamp;

    public StateEntry(Kvk4State state, String serverId, long timestamp) {
        // Only serverId is required; state may be null, and equals treats null as an ordinary
        // value through areEqual.
        Intrinsics.checkNotNullParameter(serverId, "serverId");
        this.state = state;
        this.serverId = serverId;
        this.timestamp = timestamp;
    }

    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof StateEntry)) {
            return false;
        }
        StateEntry pendingEntry = (StateEntry) obj;
        Kvk4State kvk4State = pendingEntry.state;
        if(!Intrinsics.areEqual(this.state, kvk4State)) {
            return false;
        }
        // Timestamps must match exactly; there is no tolerance.
        return Intrinsics.areEqual(this.serverId, pendingEntry.serverId) && this.timestamp == pendingEntry.timestamp;
    }

    public final int hashCode() {
        // A null state hashes as 0, matching equals.
        return Long.hashCode(this.timestamp) + A.q_2.a((this.state == null ? 0 : this.state.hashCode()) * 31, 31, this.serverId);
    }

    public final String toString() {
        // The printed form starts with "Entry(" and labels the timestamp "at".
        StringBuilder sb = new StringBuilder("Entry(state=");
        sb.append(this.state);
        sb.append(", serverId=");
        sb.append(this.serverId);
        sb.append(", at=");
        return U2.g_2.i(this.timestamp, ")", sb);
    }
}
