/*
 * Calls a stored one-argument callback with a stored cell view model when run, and returns Unit.
 */
package app.shop;

import kotlin.Unit;

public final class DispatchAction implements U1.a_2 {
    public final int variant;
    public final ShopCellVm cell;
    public final U1.c_2 callback;

    public DispatchAction(U1.c_2 callback, ShopCellVm cell, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.cell = cell;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = Unit.INSTANCE;
        // Variant 0 calls the callback without a null check, so it needs a non-null callback;
        // every other variant does nothing when the callback is null.
        switch (this.variant) {
            case 0:
                this.callback.h(this.cell);
                return unit;
            case 1:
                U1.c_2 function1 = this.callback;
                if (function1 != null) {
                    function1.h(this.cell);
                }
                return unit;
            default:
                U1.c_2 function12 = this.callback;
                if (function12 != null) {
                    function12.h(this.cell);
                }
                return unit;
        }
    }
}
