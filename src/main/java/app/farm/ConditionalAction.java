package app.farm;

import app.functional.Function0;
import kotlin.Unit;

/**
 * A click that runs action only while enabled (kind 2: the wishing pool panel's auto-minimum box).
 */
public final class ConditionalAction implements U1.a_2 {
    public final int kind;
    public final Function0 action;
    public final boolean enabled;

    public ConditionalAction(int kind, Function0 action, boolean enabled) {
        this.kind = kind;
        this.action = action;
        this.enabled = enabled;
    }

    @Override
    public final Object a() {
        if (this.enabled) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
