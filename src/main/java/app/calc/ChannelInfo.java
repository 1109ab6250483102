package app.calc;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/**
 * Restarts CalculatorSections.exchangeResources with the arguments it was composed with.
 */
public final class ChannelInfo implements Function2 {
    public final JSONObject data;
    public final int min;
    public final int max;
    public final int changed;
    public final int kind;

    public ChannelInfo(JSONObject data, int min, int max, int changed, int kind) {
        this.data = data;
        this.min = min;
        this.max = max;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        CalculatorSections.exchangeResources(this.data, this.min, this.max, (G.r_2) composer, G.d.g0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
