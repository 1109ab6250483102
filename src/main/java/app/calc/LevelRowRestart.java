package app.calc;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts GameWidgets.levelRow with the arguments it was composed with.
 */
public final class LevelRowRestart implements Function2 {
    public final String label;
    public final long current;
    public final long target;
    public final float startPadding;
    public final int changed;
    public final int defaults;

    public LevelRowRestart(String label, long current, long target, float startPadding, int changed, int defaults) {
        this.label = label;
        this.current = current;
        this.target = target;
        this.startPadding = startPadding;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        G.r_2 comp = (G.r_2) composer;
        int c = G.d.g0(this.changed | 1);
        GameWidgets.levelRow(label, current, target, startPadding, comp, c, defaults);
        return Unit.INSTANCE;
    }
}
