package app.shop;

import app.bootstrap.AppComponents;
import app.util.heap.AppScope;
import kotlin.Unit;

/**
 * The quantity picker's handler of a shop section: (row, count) saves, off the main thread, the wanted count of the
 * row's slot in the shop's settings (a count of 0 drops it: buy what remains), then runs onChanged. A read-only
 * section changes nothing.
 */
public final class SlotStatus implements U1.e_2 {
    public final boolean readOnly;
    public final AppScope scope;
    public final U1.a_2 onChanged;
    public final AppComponents components;
    public final ShopTarget target;
    public final String profileKey;
    public final ShopKind kind;

    public SlotStatus(boolean readOnly, AppScope scope, U1.a_2 onChanged, AppComponents components, ShopTarget target,
            String profileKey, ShopKind kind) {
        this.readOnly = readOnly;
        this.scope = scope;
        this.onChanged = onChanged;
        this.components = components;
        this.target = target;
        this.profileKey = profileKey;
        this.kind = kind;
    }

    @Override
    public final Object g(Object rowArg, Object countArg) {
        if (!this.readOnly) {
            QtyRow row = (QtyRow) rowArg;
            int count = Math.max(((Number) countArg).intValue(), 0);
            f2.z_2.t(this.scope, kotlinx.coroutines.Dispatchers.getIO(), null,
                    new QtyCommitTask(this.onChanged, this.components, this.target, this.profileKey, this.kind, "daily", count, row.slotId, null), 2);
        }
        return Unit.INSTANCE;
    }
}
