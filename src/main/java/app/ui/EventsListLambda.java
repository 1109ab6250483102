package app.ui;

import app.game.GameStateHolder;
import app.widgets.Widgets;
import java.util.List;
import kotlin.Unit;
import org.json.JSONObject;

/**
 * Content of the events card (kind 15): one line per event of the list, by its name in the events
 * catalogue when the catalogue names it, else by its own name or id.
 */
public final class EventsListLambda implements kotlin.jvm.functions.Function3 {
    public final List list;
    public final JSONObject catalogue;
    public final GameStateHolder holder;
    public final int kind;

    public EventsListLambda(List list, JSONObject catalogue, GameStateHolder holder, int kind) {
        this.list = list;
        this.catalogue = catalogue;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        for (Object item : this.list) {
            String text;
            if (item instanceof JSONObject) {
                JSONObject event = (JSONObject) item;
                String id = event.optString("id", "");
                JSONObject known = this.catalogue != null ? this.catalogue.optJSONObject(id) : null;
                text = known != null ? known.optString("name", event.optString("name", id)) : event.optString("name", id);
            } else {
                text = String.valueOf(item);
            }
            Widgets.label(text, 0L, null, composer, 0, 6);
        }
        return Unit.INSTANCE;
    }
}
