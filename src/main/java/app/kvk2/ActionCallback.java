/*
 * Wraps a callback and a stored ExpAlliance action so the pair can run later as a no-argument
 * call; each call hands the stored action to the callback and returns Unit.
 */
package app.kvk2;

import app.functional.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionCallback implements U1.a_2 {
    public final int variant;
    public final Function1 callback;
    public final ExpAlliance action;

    public ActionCallback(Function1 function1, ExpAlliance kvkMapAction, int i) {
        this.variant = i;
        this.callback = function1;
        this.action = kvkMapAction;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so the result does not depend on variant.
        switch (this.variant) {
            case 0:
                {
                    callback.invoke(action);
                    return Unit.INSTANCE;
                }
            default:
                {
                    callback.invoke(action);
                    return Unit.INSTANCE;
                }
        }
    }
}
