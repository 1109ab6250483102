package app.calc;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts GameWidgets.hint with the arguments it was composed with.
 */
public final class HintRestart implements Function2 {
    public final String text;
    public final TextColor color;
    public final float topPadding;
    public final float startPadding;
    public final int changed;
    public final int defaults;

    public HintRestart(String text, TextColor color, float topPadding, float startPadding, int changed, int defaults) {
        this.text = text;
        this.color = color;
        this.topPadding = topPadding;
        this.startPadding = startPadding;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        G.r_2 comp = (G.r_2) composer;
        int c = G.d.g0(this.changed | 1);
        GameWidgets.hint(text, color, topPadding, startPadding, comp, c, defaults);
        return Unit.INSTANCE;
    }
}
