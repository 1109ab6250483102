package app.rows;

import app.resources.LanguageRegistry;
import app.widgets.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import org.json.JSONObject;

/**
 * Chips of the snake event's boss panel once the final stage is passed: the alliance's record in
 * the endless trial ("endless_best") and the stage reached, each only when known.
 */
public final class InfoChipsContent implements Function3 {
    public final int kind;
    public final JSONObject alliance;
    public final JSONObject finalStage;

    public InfoChipsContent(int kind, JSONObject alliance, JSONObject finalStage) {
        this.kind = kind;
        this.alliance = alliance;
        this.finalStage = finalStage;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Widgets.chip(LanguageRegistry.translate("Все этапы пройдены"), true, null, null, false, null, null, composer, 0, 0);
        long best = this.alliance != null ? this.alliance.optLong("endless_best", 0L) : 0L;
        if (best > 0) {
            Widgets.chip(LanguageRegistry.format("Рекорд испытания: {0}", best), false, null, null, false, null, null, composer, 0, 0);
        }
        long stage = this.finalStage != null ? this.finalStage.optLong("id", 0L) : 0L;
        if (stage > 0) {
            Widgets.chip(LanguageRegistry.format("Финальный этап: {0}", stage), false, null, null, false, null, null, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
