package app.bootstrap;

import app.calc.ScreenState;
import kotlin.Unit;

/**
 * Click handler built with its kind and the object it acts on. Kind 9, the dismiss button of the
 * calculator's upgrade confirmation, clears the run's pending confirmation.
 */
public final class RunAction implements U1.a_2 {
    public final int kind;
    public final Object target;

    public RunAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a() {
        ((ScreenState) this.target).setError(null);
        return Unit.INSTANCE;
    }
}
