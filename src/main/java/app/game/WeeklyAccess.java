/*
 * Value type for four access flags, with equality, hashing and text that each cover all four.
 */
package app.game;

import hashing.LocaleStrings;

public final class WeeklyAccess {
    public final boolean connected;
    public final boolean liveReady;
    public final boolean pending;
    public final boolean unresolved;

    public WeeklyAccess(boolean connected, boolean liveReady, boolean pending, boolean unresolved) {
        this.connected = connected;
        this.liveReady = liveReady;
        this.pending = pending;
        this.unresolved = unresolved;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeeklyAccess)) {
            return false;
        }
        WeeklyAccess access = (WeeklyAccess)other;
        // Equal only when all four flags match one by one.
        return this.connected == access.connected
            && this.liveReady == access.liveReady
            && this.pending == access.pending
            && this.unresolved == access.unresolved;
    }

    @Override
    public final int hashCode() {
        // Starts from connected times 31, then mixes in liveReady and pending with factor 31, and
        // finally adds unresolved's hash.
        int hash = LocaleStrings.hash(LocaleStrings.hash(Boolean.hashCode(this.connected) * 31, 31, this.liveReady), 31, this.pending);
        return Boolean.hashCode(this.unresolved) + hash;
    }

    @Override
    public final String toString() {
        return "WeeklyAccess(connected=" + this.connected
            + ", liveReady=" + this.liveReady
            + ", pending=" + this.pending
            + ", unresolved=" + this.unresolved + ")";
    }
}
