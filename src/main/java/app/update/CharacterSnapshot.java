/*
 * Holds one player's id together with the JSON array of their slots, as read from or written to a
 * saved snapshot. Equality, hashing and the printed form are all built from both fields.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;


public final class CharacterSnapshot {
    public final String playerId;
    public final JSONArray slots;

    public CharacterSnapshot(String playerId, JSONArray slots) {
        // Both arguments are required, and Intrinsics.checkNotNullParameter throws on null, so
        // hashCode can call each field's hashCode without a check.
        Intrinsics.checkNotNullParameter(playerId, "pid");
        Intrinsics.checkNotNullParameter(slots, "slots");
        this.playerId = playerId;
        this.slots = slots;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CharacterSnapshot)) {
            return false;
        }
        object = (CharacterSnapshot)object;
        if (!Intrinsics.areEqual(this.playerId, ((CharacterSnapshot)object).playerId)) {
            return false;
        }
        // Slots are compared with JSONArray's own equals through Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.slots, ((CharacterSnapshot)object).slots)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the two field hashes with a multiplier of 31, using the same fields that equals
        // compares.
        return this.playerId.hashCode() * 31 + this.slots.hashCode();
    }

    public final String toString() {
        // The printed label is SnapshotChar and the id is shown as pid, not as the field names.
        StringBuilder stringBuilder = new StringBuilder("SnapshotChar(pid=");
        stringBuilder.append(this.playerId);
        stringBuilder.append(", slots=");
        stringBuilder.append(this.slots);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
