package app.calc;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/**
 * Restarts CalculatorSections.renderUpgradeHints with the arguments it was composed with; kind
 * only says which exit registered it.
 */
public final class CharacterEntry implements Function2 {
    public final JSONObject done;
    public final JSONObject remaining;
    public final int changed;
    public final int kind;

    public CharacterEntry(JSONObject done, JSONObject remaining, int changed, int kind) {
        this.done = done;
        this.remaining = remaining;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        CalculatorSections.renderUpgradeHints(this.done, this.remaining, (runtime.Composer) composer, G.d.g0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
