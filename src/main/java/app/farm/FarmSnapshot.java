package app.farm;

import org.json.JSONArray;

/**
 * A farmer job that ran before an update: its character, name, mode and farm slots, written to
 * update_restore.json so the job goes on after the restart.
 */
public final class FarmSnapshot {
    public final String playerId;
    public final String name;
    public final String mode;
    public final JSONArray slots;

    public FarmSnapshot(String playerId, String name, String mode, JSONArray slots) {
        this.playerId = playerId;
        this.name = name;
        this.mode = mode;
        this.slots = slots;
    }

    public String toString() {
        return "FarmSnapshot(playerId=" + this.playerId + ", name=" + this.name + ", mode=" + this.mode + ", slots=" + this.slots + ")";
    }
}
