/*
 * Either tests whether a VipBuild has the same id as the reference (kind 0), or, for any other
 * kind, hands a list to I1.t_2.V0 together with a new kind-0 matcher for the same reference and
 * returns Unit.
 */
package app.shop;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShopItemMatcher implements Function1 {
    public final int kind;
    public final VipBuild reference;

    public ShopItemMatcher(VipBuild build, int i) {
        this.kind = i;
        this.reference = build;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                VipBuild it = (VipBuild) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Ids are compared with Intrinsics.areEqual, so two null ids also count as a
                // match.
                return Boolean.valueOf(Intrinsics.areEqual(it.id, this.reference.id));
            default:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "list");
                I1.t_2.V0(list, new ShopItemMatcher(this.reference, 0));
                return Unit.INSTANCE;
        }
    }
}
