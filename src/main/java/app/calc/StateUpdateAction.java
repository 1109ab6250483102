/*
 * Runs one of eleven no-argument actions chosen by caseIndex, each reading the untyped target and
 * payload and the enabled flag in its own way, and returns Unit.INSTANCE. Most branches write a
 * value into observable state or forward to a callback. Case 1 also updates the shared maps and
 * status flow in KvkQuestChecker and hands off a background refresh, and case 3 queues a store
 * update on SerialExecutor. The three constructors differ only in parameter order and fill the
 * same fields.
 */
package app.calc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

import app.bootstrap.AppComponents;
import app.bridge.ActionDispatcher;
import app.bridge.BiFunctionAdapter;
import app.farm.FarmViewModel;
import app.farm.SerialExecutor;
import app.farm.StateUpdateTask;
import app.game.BoardState;
import app.game.ConstructionState;
import app.game.ShopState;
import app.kvk2.CacheRefresher;
import app.kvk2.KvkQuestChecker;
import app.kvk2.SessionState;
import app.kvk2.Status;
import app.license.GameCharacter;
import app.license.GameSession;
import app.license.PlayerStore;
import app.messages.NestMessages;
import app.resources.LanguageRegistry;
import app.tasks2.TaskCard;
import app.ui.MainViewModel;

public final class StateUpdateAction implements U1.a_2 {

    public final int caseIndex;
    public final boolean enabled;
    public final Object target;
    public final Object payload;

    /**
     * The overloads differ only in where the boolean sits, so a call site picks one by argument
     * order. caseIndex must match the types stored in target and payload, or a cast in a() fails.
     */
    public StateUpdateAction(Object target, Object payload, boolean enabled, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.payload = payload;
        this.enabled = enabled;
    }

    public StateUpdateAction(Object target, boolean enabled, Object payload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.enabled = enabled;
        this.payload = payload;
    }

    public StateUpdateAction(boolean enabled, Object target, Object payload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.enabled = enabled;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object a() {
        // Starting value used by case 0 and by the default branch when enabled.
        String s = "";
        kotlin.Unit u = Unit.INSTANCE;
        Object state = this.payload;
        Object target = this.target;
        boolean flag = this.enabled;
        switch (this.caseIndex) {
            case 0: {
                // When enabled (the hero is open), s keeps its initial value and the hero closes;
                // otherwise the hero's key is selected.
                if (!flag) {
                    s = ((HeroEntry) state).key;
                }
                CastleViewState castleState = (CastleViewState) target;
                castleState.getClass();
                Intrinsics.checkNotNullParameter(s, "<set-?>");
                castleState.message.setValue(s);
                return u;
            }
            case 1: {
                GameCharacter character = (GameCharacter) target;
                // A null character ends the action with nothing changed.
                if (character == null) {
                    return u;
                }
                KvkQuestChecker checker = KvkQuestChecker.INSTANCE;
                MainViewModel viewModel = (MainViewModel) state;
                AppComponents components = viewModel.container;
                GameSession session = viewModel.getSelectedStatus();
                // flag2 is the new state: an enabled action turns the check off, and a disabled
                // one turns it on.
                boolean flag2 = !flag;
                Intrinsics.checkNotNullParameter(components, "core");
                String key = character.accountKey();
                Boolean overrideStatus = Boolean.valueOf(flag2);
                ConcurrentHashMap overrides = KvkQuestChecker.overrides;
                ActionDispatcher dispatcher = new ActionDispatcher(0x12);
                int i = 1;
                // merge stores 1 for a key not yet present and otherwise combines the values
                // through the adapter. The result becomes attemptNumber, which falls back to 1
                // only if merge returns null.
                Long merged = (Long) overrides.merge(key, Long.valueOf((long) i), new BiFunctionAdapter(dispatcher, 4));
                long attemptNumber = 1L;
                if (merged != null) {
                    attemptNumber = merged.longValue();
                }
                KvkQuestChecker.resultCache.put(key, overrideStatus);
                KvkQuestChecker.lastCheckTimes.put(key, System.currentTimeMillis());
                kotlinx.coroutines.flow.MutableStateFlow holder = KvkQuestChecker.characterFlow;
                // Retry until the flow's map is swapped atomically
                while (true) {
                    Object old = holder.getValue();
                    Object localFlag = flag2;
                    Map newMap = I1.D_2.G0((Map) old, new kotlin.Pair(key, localFlag));
                    if (holder.compareAndSet(old, newMap)) {
                        break;
                    }
                }
                ConcurrentHashMap nextRunMap = KvkQuestChecker.nextRunTimes;
                // Turning on schedules the next run 600000 ms (ten minutes) from now; turning off
                // drops the schedule and sets the status to OFF.
                if (!flag) {
                    KvkQuestChecker.setStatus(key, new Status(SessionState.ON_NOW, ""));
                    nextRunMap.put(key, System.currentTimeMillis() + (long) 600000);
                } else {
                    nextRunMap.remove(key);
                    KvkQuestChecker.setStatus(key, new Status(SessionState.OFF, ""));
                }
                // The refresh runs in KvkQuestChecker.scope with the components, the character,
                // the new state, the key, the attempt number and the session that was selected
                // when the action ran.
                f2.z_2.t(KvkQuestChecker.scope, null, null, new CacheRefresher(components, character, flag2, key, attemptNumber, session), 3);
                return u;
            }
            case 2: {
                // Forwards the payload string to the callback only when enabled; otherwise nothing
                // happens.
                if (flag) {
                    ((U1.c_2) target).h((String) state);
                }
                return u;
            }
            case 3: {
                boolean toggled = !flag;
                FarmViewModel farmViewModel = (FarmViewModel) target;
                String key = (String) state;
                Intrinsics.checkNotNullParameter(key, "key");
                // Without both an account id and a token the toggle is dropped, and the map, the
                // store and the refresh are all left untouched.
                if (farmViewModel.accountId.length() != 0 && farmViewModel.accountToken.length() != 0) {
                    Boolean boxed = toggled;
                    farmViewModel.toggles.put(key, boxed);
                    String accountId = farmViewModel.accountId;
                    String accountToken = farmViewModel.accountToken;
                    PlayerStore store = farmViewModel.getPlayerStore();
                    // The toggles map is written before the store update is queued and refresh is
                    // called.
                    SerialExecutor.submit(new StateUpdateTask(store, accountId, accountToken, key, toggled, 0));
                    farmViewModel.refresh();
                }
                return u;
            }
            case 4: {
                Set set;
                GameSession session = (GameSession) state;
                BoardState boardState = (BoardState) target;
                String playerId = session.playerId;
                set = boardState.getPendingRequests();
                // playerId and the current set go to N0 when enabled and to Q0 otherwise. The
                // result replaces boardState.costs.
                if (flag) {
                    set = I1.K_2.N0(set, playerId);
                } else {
                    set = I1.K_2.Q0(set, playerId);
                }
                boardState.costs.setValue(set);
                return u;
            }
            case 5: {
                Set set;
                GameSession session = (GameSession) state;
                ShopState shopState = (ShopState) target;
                String playerId = session.playerId;
                set = shopState.getSelectedIds();
                // Same pattern as case 4, but the set is read from and written back to
                // selectedIds.
                if (flag) {
                    set = I1.K_2.N0(set, playerId);
                } else {
                    set = I1.K_2.Q0(set, playerId);
                }
                shopState.selectedIds.setValue(set);
                return u;
            }
            case 6: {
                JSONObject json = (JSONObject) target;
                // Runs only with a non-null JSON object and the flag off.
                if (json != null && !flag) {
                    NestMessages nestMsg = NestMessages.INSTANCE;
                    ConstructionState cs = (ConstructionState) state;
                    String s1 = (String) cs.footer.getValue();
                    String s2 = (String) cs.hint.getValue();
                    H1.h_2 pair = NestMessages.parseCoordinates(s1, s2);
                    boolean found = (pair != null);
                    // Coordinates that do not parse produce a translated prompt, shown as an
                    // expanded title.
                    if (!found) {
                        List langList = LanguageRegistry.LANGUAGES;
                        String translated = LanguageRegistry.translate("\u0423\u043a\u0430\u0436\u0438\u0442\u0435 \u043a\u043e\u043e\u0440\u0434\u0438\u043d\u0430\u0442\u044b X \u0438 Z \u043e\u0442 0 \u0434\u043e 7200.");
                        cs.setTitle(translated);
                        cs.setExpanded(true);
                    } else {
                        double p = ((Number) pair.d).doubleValue();
                        double q = ((Number) pair.e).doubleValue();
                        String word = NestMessages.placementError(p, q, json);
                        // A non-empty placement error becomes the expanded hint; an empty one
                        // marks the state visible instead.
                        boolean flag5 = (word.length() > 0);
                        if (flag5) {
                            String hint = nestMsg.placementHint(word);
                            cs.setTitle(hint);
                            cs.setExpanded(true);
                        } else {
                            Boolean trueVal = Boolean.TRUE;
                            cs.visible.setValue(trueVal);
                        }
                    }
                }
                return u;
            }
            case 7: {
                // When enabled, the no-argument target is called; otherwise the two-argument
                // payload gets FALSE and 0.
                if (flag) {
                    ((U1.a_2) target).a();
                } else {
                    Boolean value = Boolean.FALSE;
                    Integer zero = 0;
                    ((U1.e_2) state).g(value, zero);
                }
                return u;
            }
            case 8: {
                // Sets the state to TRUE only when enabled and the list has items; cases 8 and 9
                // differ only in the list type they cast to.
                if (flag && !((ArrayList) target).isEmpty()) {
                    Object trueVal = Boolean.TRUE;
                    ((G.g0_2) state).setValue(trueVal);
                }
                return u;
            }
            case 9: {
                if (flag && !((List) target).isEmpty()) {
                    Object trueVal = Boolean.TRUE;
                    ((G.g0_2) state).setValue(trueVal);
                }
                return u;
            }
            default: {
                // When disabled, stores the task's id; when enabled, stores the initial s.
                String value = !flag ? ((TaskCard) target).taskId : s;
                ((G.g0_2) state).setValue(value);
                return u;
            }
        }
    }
}
