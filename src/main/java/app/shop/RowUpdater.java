/*
 * Applies a quantity change to one shop row. Unless key is true, invoke clamps the requested
 * quantity. It then launches a RowUpdateTask on the config scope carrying the captured selection,
 * onChanged, pendingClear, gridState and rowState, the clamped value and the row's slotId. invoke
 * always returns Unit.
 */
package app.shop;

import app.bootstrap.AppComponents;
import concurrency.Delay;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.util.heap.AppScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RowUpdater implements BinaryFunction {
    public final AppScope config;
    public final String gridState;
    public final Function0 selection;
    public final boolean key;
    public final AppComponents onChanged;
    public final ShopTarget pendingClear;
    public final ShopKind rowState;

    public RowUpdater(boolean key, AppScope scope, Function0 selection, AppComponents onChanged, ShopTarget pendingClear, String gridState, ShopKind rowState) {
        this.key = key;
        this.config = scope;
        this.selection = selection;
        this.onChanged = onChanged;
        this.pendingClear = pendingClear;
        this.gridState = gridState;
        this.rowState = rowState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        QtyRow qtyRow = (QtyRow) obj;
        int intValue = (Integer) obj2;
        Intrinsics.checkNotNullParameter(qtyRow, "row");
        // When key is true the change is dropped and no task is launched.
        if (!key) {
            ShopTab shopTab = ShopScreens2.selectedTier;

            // Non-positive quantities, and those reaching the row's limit, wrap to zero
            if (intValue > 0) {
                // Example with limit 5: 3 stays 3, while 5 and 7 both become 0. A limit of 0 or
                // less turns off the upper check, so 7 then stays 7.
                int limit = qtyRow.limit;
                if (limit > 0 && intValue >= limit) {
                    intValue = 0;
                }
            } else {
                intValue = 0;
            }

            // The quantity handed over here is never negative, and when the row has a positive
            // limit it lies between 0 and limit minus 1.
            Delay.launch(this.config, null, null, new RowUpdateTask(this.selection, this.onChanged, this.pendingClear, this.gridState, this.rowState, intValue, qtyRow.slotId, null), 3);
        }
        return Unit.INSTANCE;
    }
}
