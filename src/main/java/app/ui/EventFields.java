package app.ui;

import kotlin.Unit;

/**
 * Close button of the error report (kind 4): closes the drawer sheet it is shown in (ActiveSheet).
 */
public final class EventFields implements U1.a_2 {
    public final MainViewModel model;
    public final int kind;

    public EventFields(MainViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        app.dashboard.ActiveSheet.show(null);
        return Unit.INSTANCE;
    }
}
