/*
 * A no-argument click handler with two kinds. Kind 0 first sets the flag state to true, and only
 * launches ActivateCoroutine in the scope on a later call, once the flag is already true. Any
 * other kind sets the flag and launches LicenseStatusUpdater right away. Both coroutines receive
 * the view model, stateA and the flag state.
 */
package app.ui;

import kotlin.Unit;
import app.coroutines.Delay;
import app.functional.Function0;
import app.util.heap.AppScope;
import runtime.MutableState;

public final class ToggleAction implements U1.a_2 {
    public final AppScope scope;
    public final MutableState stateA;
    public final int kind;
    public final MainViewModel manager;
    public final MutableState flagState;

    /**
     * The second argument becomes flagState and the fourth becomes stateA, which is the reverse of
     * the field order.
     */
    public ToggleAction(AppScope appScope, MutableState mutableState, MainViewModel apiClient, MutableState mutableState2, int i8) {
        this.kind = i8;
        this.scope = appScope;
        this.flagState = mutableState;
        this.manager = apiClient;
        this.stateA = mutableState2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                MutableState mutableState = this.flagState;
                // Example: with the flag false, the first tap only sets it to true; a second tap,
                // with the flag still true, launches the coroutine.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.TRUE);
                } else {
                    Delay.launch(this.scope, null, null, new ActivateCoroutine(this.manager, this.stateA, mutableState, null), 3);
                }
                return unit;
            default:
                // The flag is set before the coroutine is launched, so it is already true when the
                // coroutine starts.
                this.flagState.setValue(Boolean.TRUE);
                Delay.launch(this.scope, null, null, new LicenseStatusUpdater(this.manager, this.stateA, this.flagState, null), 3);
                return unit;
        }
    }
}
