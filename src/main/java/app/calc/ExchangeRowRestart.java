package app.calc;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts GameWidgets.exchangeRow with the arguments it was composed with.
 */
public final class ExchangeRowRestart implements Function2 {
    public final String fromLabel;
    public final long from;
    public final String toLabel;
    public final long to;
    public final int changed;

    public ExchangeRowRestart(String fromLabel, long from, String toLabel, long to, int changed) {
        this.fromLabel = fromLabel;
        this.from = from;
        this.toLabel = toLabel;
        this.to = to;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        G.r_2 comp = (G.r_2) composer;
        int c = G.d.g0(this.changed | 1);
        GameWidgets.exchangeRow(c, from, to, comp, fromLabel, toLabel);
        return Unit.INSTANCE;
    }
}
