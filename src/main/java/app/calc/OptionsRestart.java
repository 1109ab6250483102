package app.calc;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts GameWidgets.optionSwitches with the arguments it was composed with.
 */
public final class OptionsRestart implements Function2 {
    public final GameState ctl;
    public final List keys;
    public final boolean showPriority;
    public final int changed;
    public final int kind;

    public OptionsRestart(GameState ctl, List keys, boolean showPriority, int changed, int kind) {
        this.ctl = ctl;
        this.keys = keys;
        this.showPriority = showPriority;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        G.r_2 comp = (G.r_2) composer;
        int c = G.d.g0(this.changed | 1);
        GameWidgets.optionSwitches(ctl, keys, showPriority, comp, c);
        return Unit.INSTANCE;
    }
}
