package app.shop;

import app.collections.MapUtils;
import app.collections.SetOps;
import kotlin.Unit;
import runtime.MutableState;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The quantity picker's handler of a VIP build being edited: (row, count) stores the count of the row's slot in
 * quantities and keeps the slot picked; a count of 0 or less drops the stored count (the slot then buys its full
 * limit). Without a pick request nothing changes.
 */
public final class QuantityUpdater implements U1.e_2 {
    public final PickRequest pickRequest;
    public final MutableState selectedSlots;
    public final MutableState quantities;

    public QuantityUpdater(PickRequest pickRequest, MutableState selectedSlots, MutableState quantities) {
        this.pickRequest = pickRequest;
        this.selectedSlots = selectedSlots;
        this.quantities = quantities;
    }

    @Override
    public final Object g(Object rowArg, Object countArg) {
        if (this.pickRequest == null) {
            return Unit.INSTANCE;
        }
        QtyRow row = (QtyRow) rowArg;
        int count = ((Number) countArg).intValue();
        Integer slotId = Integer.valueOf(row.slotId);
        Map current = (Map) this.quantities.getValue();
        if (count <= 0) {
            this.quantities.setValue(MapUtils.removeKey(slotId, current));
        } else {
            LinkedHashMap next = new LinkedHashMap(current);
            next.put(slotId, Integer.valueOf(count));
            this.quantities.setValue(next);
            Set selected = (Set) this.selectedSlots.getValue();
            if (!selected.contains(slotId)) {
                this.selectedSlots.setValue(SetOps.withElement(selected, slotId));
            }
        }
        return Unit.INSTANCE;
    }
}
