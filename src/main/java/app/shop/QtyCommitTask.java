package app.shop;

import app.bootstrap.AppComponents;
import app.farm.MapUpdateAction;
import kotlin.jvm.functions.Function2;

/**
 * Task that saves the wanted quantity of one slot in the period's part (daily or weekly, by title) of the
 * shop's settings, then runs onDone. A quantity of 0 drops the slot's quantity (buy what remains).
 */
public final class QtyCommitTask implements Function2 {
    public final U1.a_2 onDone;
    public final AppComponents components;
    public final ShopTarget target;
    public final String key;
    public final ShopKind kind;
    public final String title;
    public final int qty;
    public final int slotId;

    public QtyCommitTask(U1.a_2 onDone, AppComponents components, ShopTarget target, String key, ShopKind kind, String title, int qty, int slotId, kotlin.coroutines.Continuation continuation) {
        this.onDone = onDone;
        this.components = components;
        this.target = target;
        this.key = key;
        this.kind = kind;
        this.title = title;
        this.qty = qty;
        this.slotId = slotId;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShopBuildStore.updateSettings(components.charCache, target.email, key, kind, new MapUpdateAction(title, slotId, qty, 1));
        onDone.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
