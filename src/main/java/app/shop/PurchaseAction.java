/*
 * Holds one settings update and applies it each time a() is called. a() wraps label, count and
 * limit in a MapUpdateAction with a fixed last argument of 1. It passes that action, with the
 * target's email, the tag and the shop kind, to ShopBuildStore.updateSettings on the core's
 * charCache store. All fields are final, so repeated calls repeat the same update.
 */
package app.shop;

import app.bootstrap.AppComponents;
import app.farm.MapUpdateAction;
import app.license.PlayerStore;

public final class PurchaseAction implements U1.a_2 {
    public final AppComponents core;
    public final ShopTarget group;
    public final String tag;
    public final ShopKind config;
    public final String label;
    public final int count;
    public final int limit;

    public PurchaseAction(AppComponents app, ShopTarget target, String tag, ShopKind kind, String label, int count, int limit) {
        this.core = app;
        this.group = target;
        this.tag = tag;
        this.config = kind;
        this.label = label;
        this.count = count;
        this.limit = limit;
    }

    @Override
    public final Object a() {
        PlayerStore store = core.charCache;
        ShopTarget group = this.group;
        MapUpdateAction action = new MapUpdateAction(label, count, limit, 1);
        String tag = this.tag;
        ShopKind kind = this.config;
        ShopBuildStore.updateSettings(store, group.email, tag, kind, action);
        return H1.o_2.a;
    }
}
