package app.game;

import app.license.GameCharacter;
import app.license.GameSession;
import org.json.JSONObject;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import app.widgets.Widgets;
import kotlin.Unit;
import runtime.Composer;

/**
 * The weekly page of the game pages, which GoldMinerScreens shows (GoldMinerScreens extends this
 * class).
 */
public class WeeklyPassScreens {

    /**
     * The weekly page of the selected character's session: the event's status panel (GameStatusPanel: its
     * messages, Обновить, the automatic switch and Синхронизировать), then, once the event is read, the event
     * itself (ContentRenderer: its art, the tile grid with the picked tile, its details and Выполнить, which
     * sends the event's action, HeroPlanRequest mode 2).
     */
    public static void WeeklyPassScreen(MainViewModel model, PageStateStore store, Composer composer, int changed) {
        composer.startRestartGroup(1529513877);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            GameSession session = model.getSelectedStatus();
            GameCharacter character = model.findSelectedPlayer();
            if (session == null || character == null) {
                Widgets.label(LanguageRegistry.translate("Подключите персонажа."), 0L, null, composer, 0, 6);
            } else {
                String sid = session.id;
                String key = PageStateStore.pageKey(PageId.WEEKLY, sid);
                GameStateHolder holder = store.sessionFor(sid);
                DeviceFeatureCache cache = new DeviceFeatureCache(model.container.charCache.getUiDir());
                FeatureReadState state = (FeatureReadState) store.getSessionStates().get(key);
                JSONObject data = state != null && state.display != null ? state.display : (JSONObject) store.getResponseStates().get(key);
                standin.Fn.call(new GameStatusPanel(data, holder, sid, state, false, false, store, key, key, "", PageId.WEEKLY, "", model, "", false, character.playerId, character.email, cache, "", "", false, null), composer, Integer.valueOf(0));
                if (data != null) {
                    FeatureMutationAttempt attempt = (FeatureMutationAttempt) store.getVisualStates().get(key);
                    boolean busy = attempt != null && attempt.isPending();
                    WeeklyAttempt snapshot = holder.getSnapshot();
                    WeeklyAccess access = new WeeklyAccess(session.connected, state != null && state.isAvailableFor(sid), busy, snapshot != null && snapshot.isPending());
                    int slot = holder.getStage();
                    JSONObject tile = null;
                    for (Object item : RequestBuilder.getObjectList("tiles", data)) {
                        if (((JSONObject) item).optInt("slot") == slot) {
                            tile = (JSONObject) item;
                        }
                    }
                    WeeklyChoice choice = tile != null ? new WeeklyChoice(slot, tile, new java.util.ArrayList(), SlotStatus.SELECT) : null;
                    HeroPlanRequest onAction = new HeroPlanRequest(null, model, cache, holder, PageId.WEEKLY, store, sid, key, "", "", character.email, character.playerId, "", "", "", data, false, busy);
                    // Закрыть puts the board back to no picked tile.
                    ValueSender onDismiss = new ValueSender(new StateSetter(holder, 8), Integer.valueOf(0), 0);
                    standin.Fn.call(new ContentRenderer(data, new WeeklyTheme(), holder, choice, access, data.optString("title", ""), data.optString("subtitle", ""), data.optString("description", ""), onAction, null, onDismiss, busy),
                            new r.s_2(), composer, Integer.valueOf(0));
                }
            }
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new app.ui.ActionInvoker(model, store, changed, 24);
        }
    }
}
