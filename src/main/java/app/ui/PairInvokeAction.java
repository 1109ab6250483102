package app.ui;

import kotlin.Unit;

/**
 * A menu item's click (kind 1): closes the menu, then runs the item's action.
 */
public final class PairInvokeAction implements U1.a_2 {
    public final app.functional.Function0 onDismiss;
    public final app.functional.Function0 action;
    public final int kind;

    public PairInvokeAction(app.functional.Function0 onDismiss, app.functional.Function0 action, int kind) {
        this.onDismiss = onDismiss;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onDismiss.invoke();
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
