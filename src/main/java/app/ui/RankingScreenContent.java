package app.ui;

import app.game.StageComposables;
import app.resources.LanguageRegistry;
import app.widgets.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Body of the snake event's ranking panel: the player's place, the top rows ("top"), then the
 * reward blocks by place range ("rewards"), the player's own row and block highlighted.
 */
public final class RankingScreenContent implements Function3 {
    public final JSONObject entry;
    public final int my;
    public final m.G_2 glow;
    public final int kind;

    public RankingScreenContent(JSONObject entry, int my, m.G_2 glow, int kind) {
        this.entry = entry;
        this.my = my;
        this.glow = glow;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        runtime.Composer c = (runtime.Composer) composer;
        // A place of 0 means the player is not ranked.
        Widgets.label(this.my > 0 ? LanguageRegistry.format("Ваше место: {0}", this.my) : LanguageRegistry.translate("Вы пока не в рейтинге."), 0L, null, composer, 0, 6);
        JSONArray top = this.entry.optJSONArray("top");
        if (top != null) {
            for (int i = 0; i < top.length(); i++) {
                JSONObject row = top.optJSONObject(i);
                if (row != null) {
                    StageComposables.PlaceRow(this.my, 0, c, row);
                }
            }
        }
        JSONArray rewards = this.entry.optJSONArray("rewards");
        if (rewards != null) {
            for (int i = 0; i < rewards.length(); i++) {
                JSONObject block = rewards.optJSONObject(i);
                if (block != null) {
                    StageComposables.PlaceRangeList(block, this.my, this.glow, c, 0);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
