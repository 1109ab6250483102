package app.calc;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts GameWidgets.resourceRow with the arguments it was composed with.
 */
public final class ResourceRowRestart implements Function2 {
    public final String label;
    public final long source;
    public final long spent;
    public final long left;
    public final float startPadding;
    public final int changed;
    public final int defaults;

    public ResourceRowRestart(String label, long source, long spent, long left, float startPadding, int changed, int defaults) {
        this.label = label;
        this.source = source;
        this.spent = spent;
        this.left = left;
        this.startPadding = startPadding;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        G.r_2 comp = (G.r_2) composer;
        int c = G.d.g0(this.changed | 1);
        GameWidgets.resourceRow(label, source, spent, left, startPadding, comp, c, defaults);
        return Unit.INSTANCE;
    }
}
