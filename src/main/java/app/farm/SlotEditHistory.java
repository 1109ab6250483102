package app.farm;

import app.check.DerReader;
import app.license.DispatchTask;
import app.license.PlayerStore;
import java.util.Collection;
import java.util.List;

/**
 * Edits of the war slots in a player's farm_slots.json.
 */
public final class SlotEditHistory {
    public static final SlotEditHistory INSTANCE = new SlotEditHistory();

    private SlotEditHistory() {
    }

    /**
     * Puts the war slots among keys (slot indexes) back to free slots; returns how many were reset. Slots running
     * another script stay as they are.
     */
    public final int clearSlots(PlayerStore files, String email, String playerId, Collection keys) {
        DerReader reset = new DerReader();
        files.updatePlayerJson(email, playerId, "farm_slots.json", new DispatchTask(reset, 20, keys));
        return reset.pos;
    }

    /** The squads of a KvK task that is over: their war slots (slot indexes) go back to free slots, as clearSlots does. */
    public final int updateSlots(PlayerStore files, String email, String playerId, List slots) {
        return clearSlots(files, email, playerId, slots);
    }
}
