package app.game;

import java.util.List;

import kotlin.Unit;
import org.json.JSONObject;

import kotlin.jvm.functions.Function0;

/**
 * A row of the build sets (kind 0) or of the schedules (kind 1): selects the entry with this id.
 * A build set also loads its name and steps (BattlePassStatus.populateFromEvent); a schedule its
 * name, build, time, zone offset, weekdays, players and enabled flag
 * (BattlePassStatus.populateFromSchedule); an id no longer in the list selects nothing.
 */
public final class EntryActionCallback implements Function0 {
    public final GameStateHolder holder;
    public final String id;
    public final List entries;
    public final int kind;

    public EntryActionCallback(GameStateHolder holder, String id, List entries, int kind) {
        this.holder = holder;
        this.id = id;
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        JSONObject entry = null;
        for (Object item : this.entries) {
            if (this.id.equals(RequestBuilder.getStringOrDefault("id", "", (JSONObject) item))) {
                entry = (JSONObject) item;
                break;
            }
        }
        if (entry == null) {
            return Unit.INSTANCE;
        }
        GameStateHolder holder = this.holder;
        if (this.kind == 0) {
            app.farm.BattlePassStatus.populateFromEvent(holder, this.id, this.entries);
        } else {
            app.farm.BattlePassStatus.populateFromSchedule(holder, this.id, this.entries);
        }
        return Unit.INSTANCE;
    }
}
