package app.farm;

import app.shop.KindPrefs;
import app.shop.KindState;
import java.util.LinkedHashMap;

/**
 * A shop's settings change (KindPrefs to KindPrefs, run by ShopBuildStore.updateSettings): in the period's part
 * (daily or weekly) the slot's wanted quantity is set, or dropped for 0 (buy what remains).
 */
public final class MapUpdateAction implements U1.c_2 {
    public final String period;
    public final int slotId;
    public final int qty;
    public final int mode;

    public MapUpdateAction(String period, int slotId, int qty, int mode) {
        this.period = period;
        this.slotId = slotId;
        this.qty = qty;
        this.mode = mode;
    }

    @Override
    public final Object h(Object arg) {
        KindPrefs prefs = (KindPrefs) arg;
        KindState state = prefs.prefsFor(this.period);
        LinkedHashMap quantities = new LinkedHashMap(state.qty);
        if (this.qty > 0) {
            quantities.put(Integer.valueOf(this.slotId), Integer.valueOf(this.qty));
        } else {
            quantities.remove(Integer.valueOf(this.slotId));
        }
        // Mask 95 keeps every field but the quantities.
        return prefs.withPrefs(this.period, KindState.copy$default(state, false, 0, null, null, null, quantities, false, 95));
    }
}
