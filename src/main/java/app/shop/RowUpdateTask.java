package app.shop;

import app.bootstrap.AppComponents;
import app.farm.MapUpdateAction;
import app.functional.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Task that saves the wanted quantity of one slot in the daily part of the shop's settings (as QtyCommitTask
 * does for a period), then runs onDone.
 */
public final class RowUpdateTask implements Function2 {
    public final Function0 onDone;
    public final AppComponents components;
    public final ShopTarget target;
    public final String key;
    public final ShopKind kind;
    public final int qty;
    public final int slotId;

    public RowUpdateTask(Function0 onDone, AppComponents components, ShopTarget target, String key, ShopKind kind, int qty, int slotId, kotlin.coroutines.Continuation continuation) {
        this.onDone = onDone;
        this.components = components;
        this.target = target;
        this.key = key;
        this.kind = kind;
        this.qty = qty;
        this.slotId = slotId;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShopBuildStore.updateSettings(components.charCache, target.email, key, kind, new MapUpdateAction("daily", slotId, qty, 1));
        onDone.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
