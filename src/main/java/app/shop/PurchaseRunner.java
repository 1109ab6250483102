/*
 * Loads purchase history for one target and shop kind. g binds its argument as scope in a fresh
 * copy made by j, then runs l on it. l calls ShopBuildStore.loadHistory with the core's charCache,
 * the target's email and playerId, the kind, and a CellTextLambda built from the config loader and
 * kind.
 */
package app.shop;

import app.bootstrap.AppComponents;

public final class PurchaseRunner extends N1.j_2 implements U1.e_2 {
    public Object scope;
    public final AppComponents core;
    public final ShopTarget group;
    public final ShopKind config;
    public final ShopConfigLoader callbacks;

    public PurchaseRunner(AppComponents app, ShopTarget target, ShopKind kind, ShopConfigLoader buildSaver, L1.d continuation) {
        super(2, continuation);
        this.core = app;
        this.group = target;
        this.config = kind;
        this.callbacks = buildSaver;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        f2.x_2 coroutineScope = (f2.x_2) obj;
        return ((PurchaseRunner) j((L1.d) obj2, coroutineScope)).l(H1.o_2.a);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        ShopKind shopKind = this.config;
        ShopConfigLoader shopConfigLoader = this.callbacks;
        // The copy carries the same core, target, kind and loader as this instance, so every run
        // loads the same history and only scope differs.
        PurchaseRunner runner = new PurchaseRunner(core, group, shopKind, shopConfigLoader, continuation);
        runner.scope = obj;
        return runner;
    }

    @Override
    public final Object l(Object obj) {
        j0.c_2.q0(obj);
        f2.x_2 coroutineScope = (f2.x_2) this.scope;
        AppComponents core = this.core;
        ShopTarget group = this.group;
        ShopKind shopKind = this.config;
        ShopConfigLoader shopConfigLoader = this.callbacks;
        Object result;
        try {
            result = ShopBuildStore.loadHistory(core.charCache, group.email, group.playerId, shopKind, new CellTextLambda(shopConfigLoader, shopKind, 0));
        } catch (Throwable e) {
            result = j0.c_2.N(e);
        }
        // A failed load yields an empty list
        if (result instanceof kotlin.Result.Failure) {
            return I1.x_2.d;
        }
        return result;
    }
}
