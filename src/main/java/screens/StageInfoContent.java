package screens;

import app.resources.LanguageRegistry;
import app.widgets.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import org.json.JSONObject;

/**
 * Info chips under a stage of the snake screen: the endless trial's mark, or the stage's progress
 * from the player's progress ("stages" by stage id, its "progress" in percent).
 */
public final class StageInfoContent implements Function3 {
    public final boolean endless;
    public final JSONObject stage;
    public final JSONObject progress;
    public final int kind;

    public StageInfoContent(boolean endless, JSONObject stage, JSONObject progress, int kind) {
        this.endless = endless;
        this.stage = stage;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        if (this.endless) {
            Widgets.chip("\u221e", false, null, null, false, null, null, composer, 0, 0);
            return Unit.INSTANCE;
        }
        long id = this.stage != null ? this.stage.optLong("id", 0L) : 0L;
        JSONObject stages = this.progress != null ? this.progress.optJSONObject("stages") : null;
        JSONObject node = stages != null ? stages.optJSONObject(String.valueOf(id)) : null;
        // A stage without progress shows no chip.
        if (node != null && node.has("progress") && !node.isNull("progress")) {
            Widgets.chip(LanguageRegistry.format("Пройдено: {0}%", node.optInt("progress")), false, null, null, false, null, null, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
