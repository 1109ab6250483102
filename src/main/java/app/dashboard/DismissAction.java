package app.dashboard;

import kotlin.Unit;

/**
 * Callbacks with no arguments, chosen by kind. Kind 0 (the prompt's acknowledge button) clears the
 * dashboard selection, as the prompt's skip button does.
 */
public final class DismissAction implements app.functional.Function0 {
    public final int kind;

    public DismissAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        DashboardSelection.select(null);
        return Unit.INSTANCE;
    }
}
