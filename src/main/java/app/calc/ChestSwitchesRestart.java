package app.calc;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts GameWidgets.chestSwitches with the arguments it was composed with.
 */
public final class ChestSwitchesRestart implements Function2 {
    public final GameState ctl;
    public final List keys;
    public final float topPadding;
    public final int changed;
    public final int defaults;
    public final int kind;

    public ChestSwitchesRestart(GameState ctl, List keys, float topPadding, int changed, int defaults, int kind) {
        this.ctl = ctl;
        this.keys = keys;
        this.topPadding = topPadding;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        G.r_2 comp = (G.r_2) composer;
        int c = G.d.g0(this.changed | 1);
        GameWidgets.chestSwitches(ctl, keys, topPadding, comp, c, defaults);
        return Unit.INSTANCE;
    }
}
