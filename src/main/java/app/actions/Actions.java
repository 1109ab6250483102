package app.actions;

import app.game.BuildPanelState;
import app.lang.Pair;
import app.license.GameSession;
import app.license.ServerResponses;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Click action; kind 22 is the "help build" button of the build help panel: on each marked character's session,
 * one after another off the main thread, it starts the building script with the panel's squads (none: any free
 * squad), the most squads per character and whether fortresses are helped too; the outcome of each start goes
 * into the panel's assignments, one line per character.
 */
public final class Actions implements app.functional.Function0 {
    public final int kind;
    public final ArrayList sessions;
    public final BuildPanelState state;
    public final MainViewModel controller;
    public final String name;

    public Actions(ArrayList sessions, BuildPanelState state, MainViewModel controller, String name, int kind) {
        this.kind = kind;
        this.sessions = sessions;
        this.state = state;
        this.controller = controller;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        ArrayList sessions = new ArrayList(this.sessions);
        BuildPanelState state = this.state;
        MainViewModel controller = this.controller;
        JSONObject options;
        try {
            options = new JSONObject().put("squads", new JSONArray((Set) state.squads.getValue()))
                    .put("per_character", state.perCharacter.getValue())
                    .put("fortresses", state.includeFortresses.getValue());
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        f2.z_2.t(androidx.lifecycle.N_2.g(controller), kotlinx.coroutines.Dispatchers.getIO(), null, (Function2) (scope, continuation) -> {
            ArrayList lines = new ArrayList();
            Iterator iterator = sessions.iterator();
            while (iterator.hasNext()) {
                GameSession session = (GameSession) iterator.next();
                String outcome;
                try {
                    JSONObject reply = controller.container.api.post("/sessions/" + session.id + "/start",
                            new JSONObject().put("script", "union_build").put("options", options), 90L);
                    String error = ServerResponses.errorMessage(reply);
                    outcome = error.length() == 0 ? LanguageRegistry.translate("Скрипт запущен") : error;
                } catch (Exception e) {
                    outcome = String.valueOf(e.getMessage());
                }
                lines.add(new Pair(session.name, outcome));
                state.assignments.setValue(new ArrayList(lines));
            }
            return Unit.INSTANCE;
        }, 2);
        return Unit.INSTANCE;
    }
}
