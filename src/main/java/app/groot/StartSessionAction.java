/*
 * StartSessionAction is a no-argument callback that builds a ToggleEditLambda from the fixed
 * index, the constant 2 and the session flag captured at construction. It passes that edit, with
 * the view model, store and message state, to TimeWindowScreensKt.loadPrefs. Every call builds an
 * edit from the same captured inputs.
 */
package app.groot;

import kotlin.Unit;
import runtime.MutableState;

import kotlin.jvm.functions.Function0;
import app.game.ToggleEditLambda;
import app.ui.MainViewModel;

public final class StartSessionAction implements U1.a_2 {
    public final int $index;
    public final boolean $sessionEnabled;
    public final MainViewModel $vm;
    public final MutableState $store;
    public final MutableState $message;

    public StartSessionAction(int i, boolean z, MainViewModel mainViewModel, MutableState mutableState, MutableState mutableState2) {
        this.$index = i;
        this.$sessionEnabled = z;
        this.$vm = mainViewModel;
        this.$store = mutableState;
        this.$message = mutableState2;
    }

    @Override
    public final Object invoke() {
        // The flag is the value captured when this action was created, not one read at call time.
        ToggleEditLambda edit = new ToggleEditLambda($index, 2, $sessionEnabled);
        MutableState message = this.$message;
        TimeWindowScreensKt.loadPrefs($vm, (G.g0_2) $store, (G.g0_2) message, edit);
        return Unit.INSTANCE;
    }
}
