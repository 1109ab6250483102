/*
 * Value object for a delete request on one RosterChar. SelectionTask's default kind clears the
 * email and then passes one to AccountState.setAuthRequest.
 */
package app.roster;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class Delete implements RosterAction {
    public final RosterChar c;

    public Delete(RosterChar c) {
        this.c = c;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Delete)) {
            return false;
        }
        Delete delete = (Delete) other;
        if (!Intrinsics.areEqual(this.c, delete.c)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only c, so two Deletes with equal characters are equal and hash alike; c must be
        // non-null when hashCode runs.
        return this.c.hashCode();
    }

    @Override
    public final String toString() {
        return "Delete(c=" + this.c + ')';
    }
}
