package app.calc;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/**
 * Restarts GameWidgets.resourceLine with the arguments it was composed with.
 */
public final class ResourceLineRestart implements Function2 {
    public final String label;
    public final JSONObject s;
    public final String group;
    public final String key;
    public final int changed;
    public final int kind;

    public ResourceLineRestart(String label, JSONObject s, String group, String key, int changed, int kind) {
        this.label = label;
        this.s = s;
        this.group = group;
        this.key = key;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        G.r_2 comp = (G.r_2) composer;
        int c = G.d.g0(this.changed | 1);
        GameWidgets.resourceLine(label, s, group, key, comp, c);
        return Unit.INSTANCE;
    }
}
