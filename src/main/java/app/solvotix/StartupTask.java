/*
 * Packs one of several no-argument actions into a single class: caseId picks the branch of invoke,
 * and the untyped payload, target, source and index fields hold that branch's inputs. Case 0 is a
 * tower marker click and case 1 sets up the map-watch session. Cases 2 and 3 apply a mark binding
 * or a control-run choice and then notify, and case 4 toggles a good in a list. Case 5 loads
 * time-window preferences, case 20 does nothing, and every other id edits a union signup pick. The
 * constructors differ only in which field each argument lands in, so each case depends on its
 * arguments landing where its casts expect.
 */
package app.solvotix;

import collections.CollectionUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Delay;
import app.farm.AppUtils;
import app.functional.Function0;
import app.functional.Function1;
import app.functional.TernaryFunction;
import app.game.Good;
import app.groot.TimeWindowScreensKt;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import app.kvk2.ConnectionEnabler;
import app.kvk2.KvkControl;
import app.kvk2.KvkControlRuns;
import app.kvk2.KvkControlRun;
import app.kvk2.KvkController;
import app.kvk2.KvkMarkStore;
import app.kvk2.KvkTab;
import app.kvk2.KvkUiCache;
import app.kvk2.MarchFactory;
import app.kvk2.ModeActionFunction;
import app.kvk2.SessionManager;
import app.license.Entitlements;
import app.license.GameSession;
import app.license.SessionApiClient;
import runtime.MutableIntState;
import runtime.MutableState;
import app.tech.TechValueMapper;
import app.ui.MainViewModel;
import app.union.EventSlots;
import app.union.UnionSignupPick;
import app.update.SessionEditTask;

public final class StartupTask implements U1.a_2 {

    public final int caseId;
    public final int index;
    public final Object payload;
    public final Object target;
    public final Object source;

    /**
     * Index first and caseId last; it fills the same fields as the later form that takes payload
     * first.
     */
    public StartupTask(int index, Object payload, Object target, Object source, int caseId) {
        this.caseId = caseId;
        this.index = index;
        this.payload = payload;
        this.target = target;
        this.source = source;
    }

    /** A case that takes no values (case 20 does nothing). */
    public StartupTask(int caseId) {
        this(0, null, null, null, caseId);
    }

    /**
     * Always case 3: payload runs first, source is the optional run, and index is the kingdom id
     * used when that run is null.
     */
    public StartupTask(Function0 payload, KvkControlRun source, MainViewModel target, int index) {
        this.caseId = 3;
        this.payload = payload;
        this.source = source;
        this.target = target;
        this.index = index;
    }

    /**
     * Always case 2: the file, index and string go to KvkMarkStore.setBinding, and target runs
     * afterwards.
     */
    public StartupTask(File payload, int index, String source, Function0 target) {
        this.caseId = 2;
        this.payload = payload;
        this.index = index;
        this.source = source;
        this.target = target;
    }

    /**
     * BattleOverlay uses this form for case 0, with payload the tower, source the click callback,
     * index the display id and target the selection state.
     */
    public StartupTask(Object payload, Object source, int index, Object target, int caseId) {
        this.caseId = caseId;
        this.payload = payload;
        this.source = source;
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Starts empty, and only the default branch replaces it, when a single slot stays chosen.
        String rs = "";
        switch (this.caseId) {
            case 0:
                {
                    // The selection state gets the config id before the callback is told the
                    // display id, so the callback already sees the new selection.
                    Integer cfgId = ((Tower) payload).cfgId;
                    float fl = FortressComposablesKt.iconSize;
                    ((MutableState) target).setValue(cfgId);
                    ((Function1) source).invoke(index);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CoroutineScope $this$launch = (CoroutineScope) payload;
                    MainViewModel model = (MainViewModel) source;
                    int selfPid = index;
                    SessionApiClient self = (SessionApiClient) target;
                    Pair selfInfo = null;
                    // ConnectionEnabler is launched on the given scope before any session
                    // decision, whatever the outcome below.
                    Delay.launch($this$launch, null, null, new ConnectionEnabler(self, null), 3);
                    SessionManager sessionManager = SessionManager.INSTANCE;
                    // When the session is owned, everything below is skipped and only startupDone
                    // is set.
                    if (!SessionManager.isOwnedSession()) {
                        // The selected tile is looked up only when the denial message for this
                        // script has length zero; otherwise selfInfo stays null and the no-tile
                        // path runs.
                        if (Entitlements.getScriptDenialMessage("kvk_map_watch").length() == 0) {
                            selfInfo = MarchFactory.findSelectedTile(model, selfPid);
                        }
                        // A tile whose first value differs from the current session id starts a
                        // session for it; a tile matching the current id changes nothing.
                        if (selfInfo != null && !Intrinsics.areEqual(selfInfo.getFirst(), SessionManager.getSessionId())) {
                            SessionManager.startSession(self, (String) selfInfo.getFirst(), (String) selfInfo.getSecond(), false);
                        } else if (selfInfo == null) {
                            inGame: {
                                // An active session is kept only if some player status has the
                                // session key as its id and is connected. When there are no
                                // statuses, or none such, closeSession is called.
                                if (SessionManager.isSessionActive()) {
                                    Iterable statuses = model.getStatusByPlayer().values();
                                    notFound: {
                                        if (!(statuses instanceof Collection) || !((Collection) statuses).isEmpty()) {
                                            Iterator iterator = statuses.iterator();
                                            GameSession session;
                                            String id;
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break notFound;
                                                }
                                                session = (GameSession) iterator.next();
                                                id = session.id;
                                                SessionManager sm = SessionManager.INSTANCE;
                                            } while (!Intrinsics.areEqual(id, SessionManager.getSessionKey()) || !session.connected);
                                            // a connected status matches the current session
                                            break inGame;
                                        }
                                    }
                                    SessionManager.closeSession(SessionManager.INSTANCE, self, 4);
                                }
                            }
                            // Whether or not a session was closed, a player name that is found is
                            // then listened for.
                            String name = MarchFactory.findPlayerName(model, selfPid);
                            if (name != null) {
                                SessionManager sm = SessionManager.INSTANCE;
                                SessionManager.listen(self, name, true);
                            }
                        }
                    }
                    // Set on every path through this case, including the owned-session skip.
                    SessionManager.startupDone = true;
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    MutableIntState mutableIntState = KvkMarkStore.revision;
                    // The binding is stored before target runs, so the callback observes it.
                    KvkMarkStore.setBinding((File) payload, index, (String) source, "");
                    ((Function0) target).invoke();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ((Function0) payload).invoke();
                    KvkControlRun thisRun = (KvkControlRun) source;
                    MainViewModel model2 = (MainViewModel) target;
                    if (thisRun != null) {
                        KvkControlRuns.refreshRunState(model2, thisRun);
                    } else {
                        LinkedHashMap linkedHashMap = KvkUiCache.uiStates;
                        KvkUiCache.stateFor(model2.container.charCache.getStorageDir()).setKingdomId(index);
                        KvkController kvkController = KvkController.INSTANCE;
                        KvkController.mode.setValue(KvkTab.WAR);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ArrayList cur = (ArrayList) payload;
                    Good good = (Good) target;
                    int index2 = index;
                    String str = good.id;
                    ArrayList result;
                    // A non-negative index drops every pair whose first value is the good's id; a
                    // negative one appends the id paired with 0. With [(a,3),(b,1)] and good b,
                    // index 1 gives [(a,3)], and index -1 gives [(a,3),(b,1),(b,0)].
                    if (index2 >= 0) {
                        result = new ArrayList<>();
                        for (Object it : cur) {
                            if (!Intrinsics.areEqual(((Pair) it).getFirst(), str)) {
                                result.add(it);
                            }
                        }
                    } else {
                        Integer zero = 0;
                        result = CollectionUtils.plus(cur, new Pair(str, zero));
                    }
                    ((Function1) source).invoke(new SessionEditTask(4, result));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Index is handed to loadPrefs through a ModeActionFunction; the model, target
                    // and state go in unchanged.
                    ModeActionFunction modeAction = new ModeActionFunction(index, 0x14);
                    MutableState state = (MutableState) source;
                    TimeWindowScreensKt.loadPrefs((MainViewModel) payload, (G.g0_2) target, (G.g0_2) state, modeAction);
                    return Unit.INSTANCE;
                }
            case 20:
                return Unit.INSTANCE;
            // Reached for any caseId not matched above.
            default:
                {
                    String kind = (String) payload;
                    UnionSignupPick s = (UnionSignupPick) source;
                    // Only the exact kind "dv" takes the single-slot path; any other string uses
                    // the two-slot path.
                    boolean isDv = kind.equals("dv");
                    int selectedPid = index;
                    List tods = s.tods;
                    Pair obj;
                    if (isDv) {
                        // picking the only chosen slot again clears it
                        List chosen = Intrinsics.areEqual(tods, AppUtils.singletonListOf(selectedPid)) ? EmptyList.INSTANCE : AppUtils.singletonListOf(selectedPid);
                        s = UnionSignupPick.copy(s, 0, 0, chosen, 0, 0, 0x1B);
                        // Only a kept slot gets a clock string; clearing it sends rs as it was
                        // initialised, under the same key.
                        if (chosen.size() == 1) {
                            List slots = EventSlots.SLOTS;
                            rs = EventSlots.formatClock(selectedPid);
                        }
                        obj = new Pair("signup_dv_time", rs);
                    } else {
                        List slots = EventSlots.SLOTS;
                        // toggles the slot and keeps at most two of them
                        List chosen2 = CollectionUtils.toMutableList(tods);
                        // With [3, 7], picking 7 gives [3]. Picking 5 drops the oldest entry, 3,
                        // and gives [7, 5], which is sent sorted as 5 and 7 joined by a space.
                        if (!chosen2.remove(Integer.valueOf(selectedPid))) {
                            if (chosen2.size() >= 2) {
                                chosen2.remove(0);
                            }
                            chosen2.add(Integer.valueOf(selectedPid));
                        }
                        s = UnionSignupPick.copy(s, 0, 0, chosen2, 0, 0, 0x1B);
                        List sorted = CollectionsKt.sorted(chosen2);
                        String joined = CollectionUtils.joinToString(sorted, " ", null, null, new TechValueMapper(14), 30);
                        obj = new Pair("signup_esb_times", joined);
                    }
                    ((TernaryFunction) target).invoke(s, obj.getFirst(), obj.getSecond());
                    return Unit.INSTANCE;
                }
        }
    }
}
