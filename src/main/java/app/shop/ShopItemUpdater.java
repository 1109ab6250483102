/*
 * Returns an updated copy of a VipBuild whose id equals the template's id, and returns any other
 * VipBuild unchanged.
 */
package app.shop;

import java.util.function.UnaryOperator;
import kotlin.jvm.internal.Intrinsics;

public final class ShopItemUpdater implements UnaryOperator {
    public final VipBuild template;
    public final String itemId;
    public final boolean clearOthers;
    public final int limitValue;

    /**
     * The parameter order differs from the field order: build, clear flag, limit, then id.
     */
    public ShopItemUpdater(VipBuild build, boolean clear, int limit, String id) {
        this.template = build;
        this.clearOthers = clear;
        this.limitValue = limit;
        this.itemId = id;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        VipBuild it = (VipBuild) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.id.equals(this.template.id)) {
            // Only the template's id is used for matching; the copy takes clearOthers, limitValue
            // and itemId from this updater and keeps nothing else from the template.
            return VipBuild.copy(it, null, null, this.clearOthers, this.limitValue, this.itemId, null, 71);
        }
        return it;
    }
}
