package app.farm2;

import app.game.GameStateHolder;
import app.license.GameCharacter;
import app.license.GameSession;
import app.tasks2.PlayerState;
import app.tasks2.TasksRunner;
import kotlin.Unit;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kind 2: the click of a branch chip; the chosen item's "id" becomes the "branch" of a copy of the settings,
 * kept as the holder's draft (as SettingsJsonUpdater keeps the branch list's edits).
 * Kind 8: runs the chosen task card of the character now; the task goes to the head of the
 * character's queue (once) and the queue is drained, so it starts unless a task runs or the squads
 * are held.
 * Kind 15: the academy upgrade of the node nodeKey for the session taskId (license.ActionTask kind 15 builds
 * its body from the page reply stored under the dot key label).
 */
public final class ActionTask implements U1.a_2 {
    public final int kind;
    public final GameCharacter character;
    public final GameSession session;
    public final String taskId;
    public final JSONObject settings;
    public final GameStateHolder holder;
    public final JSONObject item;
    public String nodeKey;
    public app.game.PageStateStore store;
    public String label;
    public app.ui.MainViewModel model;
    public app.game.ShopState shopState;

    public ActionTask(GameCharacter character, GameSession session, String taskId, int kind) {
        this.kind = kind;
        this.character = character;
        this.session = session;
        this.taskId = taskId;
        this.settings = null;
        this.holder = null;
        this.item = null;
    }

    public ActionTask(JSONObject settings, GameStateHolder holder, JSONObject item, int kind) {
        this.kind = kind;
        this.character = null;
        this.session = null;
        this.taskId = null;
        this.settings = settings;
        this.holder = holder;
        this.item = item;
    }

    public ActionTask(String sessionId, String nodeKey, GameStateHolder holder, app.game.PageStateStore store, String label, int kind) {
        this.kind = kind;
        this.character = null;
        this.session = null;
        this.taskId = sessionId;
        this.settings = null;
        this.holder = holder;
        this.item = null;
        this.nodeKey = nodeKey;
        this.store = store;
        this.label = label;
    }

    /** Kind 1: the teleport card's refresh of session sessionId's home land state. */
    public ActionTask(int kind, app.ui.MainViewModel model, app.game.ShopState shopState, String sessionId) {
        this(null, null, sessionId, kind);
        this.model = model;
        this.shopState = shopState;
    }

    @Override
    public final Object a() {
        if (this.kind == 1 && this.model != null) {
            // The home land state is read again by the game (refresh), once at a time per session.
            final app.ui.MainViewModel model = this.model;
            final app.game.ShopState shopState = this.shopState;
            final String sessionId = this.taskId;
            kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> job = (scope, continuation) ->
                    app.farm.BatchPlanner.fetchObeliskState(sessionId, shopState, model, true, (kotlin.coroutines.Continuation) continuation);
            model.runTaskOnce("home_land:refresh:" + sessionId, job);
            return Unit.INSTANCE;
        }
        if (this.kind == 15) {
            // The body is license.ActionTask kind 15's: the picked node of the page's draft, with the page's revision.
            return new app.license.ActionTask(this.taskId, this.nodeKey, this.holder, this.store, this.label, 15).invoke();
        }
        if (this.kind == 2) {
            JSONObject draft;
            try {
                draft = this.settings == null ? new JSONObject() : new JSONObject(this.settings.toString());
                draft.put("branch", this.item == null ? "" : this.item.optString("id", ""));
            } catch (JSONException e) {
                draft = new JSONObject();
            }
            this.holder.setProfileJson(draft);
            return Unit.INSTANCE;
        }
        PlayerState state = TasksRunner.INSTANCE.getOrCreateState(this.character, this.session);
        if (!state.logs.contains(this.taskId) && !this.taskId.equals(state.runningTask)) {
            state.logs.add(0, this.taskId);
        }
        TasksRunner.drainQueue(state);
        return Unit.INSTANCE;
    }
}
