package app.shop;

import app.functional.Function0;
import kotlin.Unit;
import runtime.MutableState;

/**
 * Click of a shop section's button that opens its sheet: mode 4 the purchase history, mode 5 the help; either way
 * the sheet's visible state becomes true.
 */
public final class StateClickAction implements Function0 {
    public final MutableState visible;
    public final int mode;

    public StateClickAction(MutableState visible, int mode) {
        this.visible = visible;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        this.visible.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
