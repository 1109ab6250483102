package app.calc;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/**
 * Restarts GameWidgets.upgradePlan with the arguments it was composed with.
 */
public final class JsonBlockRestart implements Function2 {
    public final JSONObject result;
    public final int changed;
    public final int kind;

    public JsonBlockRestart(JSONObject result, int changed, int kind) {
        this.result = result;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        G.r_2 comp = (G.r_2) composer;
        int c = G.d.g0(this.changed | 1);
        GameWidgets.upgradePlan(result, comp, c);
        return Unit.INSTANCE;
    }
}
