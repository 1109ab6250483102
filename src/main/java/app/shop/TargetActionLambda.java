/*
 * Deferred action that, when run, calls ShopBuildStore.updateSettings for the target's email. It
 * passes the stored message and ShopKind plus a StateTransform built from amount and limit.
 */
package app.shop;

import app.bootstrap.AppComponents;
import app.farm.StateTransform;
import app.license.PlayerStore;
import kotlin.Unit;

public final class TargetActionLambda implements U1.a_2 {
    public final AppComponents repository;
    public final ShopTarget target;
    public final String message;
    public final ShopKind callback;
    public final int amount;
    public final int limit;

    public TargetActionLambda(AppComponents repository, ShopTarget target, String message, ShopKind callback, int amount, int limit) {
        this.repository = repository;
        this.target = target;
        this.message = message;
        this.callback = callback;
        this.amount = amount;
        this.limit = limit;
    }

    /**
     * charCache is read on each call rather than at construction, and a new StateTransform is
     * created on every call, with 4 as its fixed third argument.
     */
    @Override
    public final Object a() {
        PlayerStore app = this.repository.charCache;
        ShopTarget target = this.target;
        StateTransform transform = new StateTransform(this.amount, this.limit, 4);
        ShopKind callback = this.callback;
        ShopBuildStore.updateSettings(app, target.email, this.message, callback, transform);
        return Unit.INSTANCE;
    }
}
