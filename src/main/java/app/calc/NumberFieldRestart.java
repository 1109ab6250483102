package app.calc;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts GameWidgets.numberField with the arguments it was composed with.
 */
public final class NumberFieldRestart implements Function2 {
    public final String value;
    public final U1.c_2 onChange;
    public final S.q_2 modifier;
    public final String placeholder;
    public final int changed;

    public NumberFieldRestart(String value, U1.c_2 onChange, S.q_2 modifier, String placeholder, int changed) {
        this.value = value;
        this.onChange = onChange;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        G.r_2 comp = (G.r_2) composer;
        int c = G.d.g0(this.changed | 1);
        GameWidgets.numberField(value, onChange, modifier, placeholder, comp, c);
        return Unit.INSTANCE;
    }
}
