package app.calc;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts GameWidgets.valueRow with the arguments it was composed with.
 */
public final class ValueRowRestart implements Function2 {
    public final String label;
    public final String value;
    public final TextColor valueColor;
    public final float startPadding;
    public final TextColor labelColor;
    public final int changed;
    public final int defaults;

    public ValueRowRestart(String label, String value, TextColor valueColor, float startPadding, TextColor labelColor, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.valueColor = valueColor;
        this.startPadding = startPadding;
        this.labelColor = labelColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        G.r_2 comp = (G.r_2) composer;
        int c = G.d.g0(this.changed | 1);
        GameWidgets.valueRow(label, value, valueColor, startPadding, labelColor, comp, c, defaults);
        return Unit.INSTANCE;
    }
}
