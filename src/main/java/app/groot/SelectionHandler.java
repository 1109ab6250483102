/*
 * SelectionHandler is a one-argument callback that takes an integer and turns it into a
 * StateTransform together with the fixed $gi. It then passes that transform, the view model, the
 * store and the message state to TimeWindowScreensKt.loadPrefs. The mode fixed at construction
 * picks the transform variant: 0 uses variant 3 and every other mode uses variant 2.
 */
package app.groot;

import kotlin.Unit;
import runtime.MutableState;

import app.farm.StateTransform;
import kotlin.jvm.functions.Function1;
import app.ui.MainViewModel;

public final class SelectionHandler implements U1.c_2 {
    public final int $mode;
    public final int $gi;
    public final MainViewModel $vm;
    public final MutableState $store;
    public final MutableState $message;

    public SelectionHandler(int i, MainViewModel mainViewModel, MutableState mutableState, MutableState mutableState2, int i2) {
        this.$mode = i2;
        this.$gi = i;
        this.$vm = mainViewModel;
        this.$store = mutableState;
        this.$message = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.$mode;
        // The argument must be an Integer; any other type throws ClassCastException and null
        // throws NullPointerException on unboxing.
        int it = (Integer) obj;
        switch (mode) {
            case 0:
                {
                    // Variant 3 pairs the fixed index with the selected value.
                    StateTransform transform = new StateTransform($gi, it, 3);
                    MutableState message = this.$message;
                    TimeWindowScreensKt.loadPrefs($vm, (G.g0_2) $store, (G.g0_2) message, transform);
                    return Unit.INSTANCE;
                }
            default:
                {
                    StateTransform transform = new StateTransform($gi, it, 2);
                    MutableState message = this.$message;
                    TimeWindowScreensKt.loadPrefs($vm, (G.g0_2) $store, (G.g0_2) message, transform);
                    return Unit.INSTANCE;
                }
        }
    }
}
