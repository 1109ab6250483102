package app.update;

import org.json.JSONArray;

/**
 * A character that was online before an update, with its farm slots, written to update_restore.json.
 */
public final class RestoreEntry {
    public final String playerId;
    public final String name;
    public final JSONArray slots;
    // slots under the name the update manager reads
    public final JSONArray farmSlots;

    public RestoreEntry(String playerId, String name, JSONArray slots) {
        this.playerId = playerId;
        this.name = name;
        this.slots = slots;
        this.farmSlots = slots;
    }

    public String toString() {
        return "RestoreEntry(playerId=" + this.playerId + ", name=" + this.name + ", slots=" + this.slots + ")";
    }
}
