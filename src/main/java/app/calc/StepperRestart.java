package app.calc;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts GameWidgets.stepper with the arguments it was composed with.
 */
public final class StepperRestart implements Function2 {
    public final U1.c_2 onStep;
    public final S.q_2 modifier;
    public final U1.e_2 trailing;
    public final int changed;
    public final int defaults;
    public final int kind;

    public StepperRestart(U1.c_2 onStep, S.q_2 modifier, U1.e_2 trailing, int changed, int defaults, int kind) {
        this.onStep = onStep;
        this.modifier = modifier;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        G.r_2 comp = (G.r_2) composer;
        int c = G.d.g0(this.changed | 1);
        GameWidgets.stepper(onStep, modifier, trailing, comp, c, defaults);
        return Unit.INSTANCE;
    }
}
