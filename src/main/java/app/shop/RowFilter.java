/*
 * Handles a tap on a shop cell. When field is false and the cell is clickable, it adds or removes
 * the cell's slotId in the current selection set. It then passes the new set, with the list,
 * scope, callbacks, target, string and kind captured at construction, to
 * ShopScreens2.launchBuySelection. In every other case nothing happens, and invoke always returns
 * Unit.
 */
package app.shop;

import app.bootstrap.AppComponents;
import collections.SetOps;
import app.functional.Function0;
import app.functional.Function1;
import app.util.heap.AppScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class RowFilter implements U1.c_2 {
    public final AppScope dispatcher;
    public final Object cells;
    public final ShopKind type;
    public final boolean field;
    public final Set gridState;
    public final AppComponents onChanged;
    public final ShopTarget scope;
    public final Function0 key;
    public final String config;

    /**
     * Parameters land in fields with different names: gridState2 is stored as scope and the String
     * scope as config. launchBuySelection later receives them in the order cells, dispatcher, key,
     * onChanged, scope, config, type.
     */
    public RowFilter(boolean field, Set gridState, List list, AppScope appScope, Function0 key, AppComponents onChanged, ShopTarget gridState2, String scope, ShopKind type) {
        this.field = field;
        this.gridState = gridState;
        this.cells = list;
        this.dispatcher = appScope;
        this.key = key;
        this.onChanged = onChanged;
        this.scope = gridState2;
        this.config = scope;
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        ShopCellVm shopCellVm = (ShopCellVm) obj;
        Intrinsics.checkNotNullParameter(shopCellVm, "c");
        // When field is true every tap is ignored, and so is a tap on a cell whose clickable flag
        // is false.
        if (!field && shopCellVm.clickable) {
            int slotId = shopCellVm.slotId;
            // Example: with a selection of {2, 5}, tapping slot 5 yields {2} and tapping slot 7
            // yields {2, 5, 7}.
            Set linkedHashSet = this.gridState;

            // Toggle the tapped slot in the selection
            LinkedHashSet linkedHashSet2 = linkedHashSet.contains(slotId) ? SetOps.minus(linkedHashSet, slotId) : SetOps.plus(linkedHashSet, slotId);

            ShopScreens2.launchBuySelection((List) this.cells, this.dispatcher, this.key, this.onChanged, this.scope, this.config, this.type, linkedHashSet2);
        }
        return Unit.INSTANCE;
    }
}
