package app.farm;

import app.license.PlayerStore;

import java.util.ArrayList;

import kotlin.Unit;
import org.json.JSONObject;

/**
 * Background write of the farm slots: puts the given slots (settings, or index-to-settings
 * entries) into the character's farm_slots.json, then recomposes the farm screen.
 */
public final class FarmSlotsTask implements Runnable {
    public final FarmViewModel model;
    public final PlayerStore store;
    public final String accountId;
    public final String accountToken;
    public final ArrayList slots;

    public FarmSlotsTask(FarmViewModel model, PlayerStore store, String accountId, String accountToken, ArrayList slots) {
        this.model = model;
        this.store = store;
        this.accountId = accountId;
        this.accountToken = accountToken;
        this.slots = slots;
    }

    @Override
    public final void run() {
        ArrayList slots = this.slots;
        this.store.updatePlayerJson(this.accountId, this.accountToken, FarmViewModel.SLOTS_FILE, new U1.c_2() {
            @Override
            public Object h(Object json) {
                FarmJsonParser.writeSlots(slots, (JSONObject) json);
                return Unit.INSTANCE;
            }
        });
        this.model.notifyChanged();
    }
}
