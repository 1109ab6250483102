package app.kvk2;

import app.license.GameCharacter;
import app.license.GameSession;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import app.ui.SessionStarter;
import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

/**
 * Each constructor fixes the variant: 0 with a PlayerSearchState, 1 with a JSONObject. _state is
 * cast back to that type in e.
 */
public final class KvkActionHandler implements U1.f {
    public final int variant;
    public final MainViewModel _model;
    public final kotlin.jvm.internal.Ref.ObjectRef _onProgressStart;
    public final String _pid;
    public final Object _state;

    public KvkActionHandler(String str, kotlin.jvm.internal.Ref.ObjectRef runRef, MainViewModel mainViewModel, JSONObject jSONObject) {
        this.variant = 1;
        this._pid = str;
        this._onProgressStart = runRef;
        this._model = mainViewModel;
        this._state = jSONObject;
    }

    public KvkActionHandler(String str, kotlin.jvm.internal.Ref.ObjectRef runRef, PlayerSearchState playerSearchState, MainViewModel mainViewModel) {
        this.variant = 0;
        this._pid = str;
        this._onProgressStart = runRef;
        this._state = playerSearchState;
        this._model = mainViewModel;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        try {
            kotlin.Unit unit = Unit.INSTANCE;
            Object obj4 = this._state;
            String str = this._pid;
            kotlin.jvm.internal.Ref.ObjectRef runRef = this._onProgressStart;
            switch (this.variant) {
                // Arguments are the character, its session and a Boolean. A null third argument
                // fails on unboxing.
                case 0: {
                    GameCharacter c = (GameCharacter) obj;
                    GameSession gameSession = (GameSession) obj2;
                    boolean booleanValue = (Boolean) obj3;
                    Intrinsics.checkNotNullParameter(c, "c");
                    Intrinsics.checkNotNullParameter(gameSession, "<unused var>");
                    KvkScriptRunner kvkScriptRunner = KvkScriptRunner.INSTANCE;
                    Object state = runRef.element;
                    // The run handle must already be stored in runRef when this callback fires, or
                    // the call stops here.
                    if (state == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("run");
                        throw null;
                    }
                    WatchNotifier job = (WatchNotifier) state;
                    String str2 = c.playerId;
                    String pairKey = KvkScriptRunner.pairKey(str2, str);
                    Q.w_2 tasks = KvkScriptRunner.tasks;
                    // Removes the task only if the entry still holds this same handle, so a newer
                    // run under the same pair key stays registered.
                    if (tasks.get(pairKey) == job) {
                        tasks.remove(KvkScriptRunner.pairKey(str2, str));
                    }
                    PlayerSearchState playerSearchState = (PlayerSearchState) obj4;
                    // The count is raised before any branch. Every later path either completes
                    // kvkCounterUpdate with false or hands it to launchScript.
                    playerSearchState.pending++;
                    KvkCounterUpdate kvkCounterUpdate = new KvkCounterUpdate(playerSearchState, 0);
                    String str3 = playerSearchState.script;
                    boolean equals = str3.equals("kvk_tower_seize");
                    MainViewModel mainViewModel = this._model;
                    if (equals) {
                        kotlin.Pair buildSitePayload = KvkScriptRunner.buildSitePayload(mainViewModel, str2);
                        JSONObject jSONObject = (JSONObject) buildSitePayload.getFirst();
                        String str4 = (String) buildSitePayload.getSecond();
                        // With no site payload, the returned message becomes the status and no
                        // script is launched.
                        if (jSONObject == null) {
                            KvkScriptRunner.setStatus(str2, str3, str4);
                            kvkCounterUpdate.h(Boolean.FALSE);
                            return unit;
                        }
                        kvkScriptRunner.launchScript(mainViewModel, str2, str3, jSONObject, KvkScriptRunner.startNotice(str3), booleanValue, (kotlin.jvm.functions.Function1) kvkCounterUpdate);
                    } else {
                        KvkAssignments kvkAssignments = KvkAssignments.INSTANCE;
                        KvkAssignment assignment = KvkAssignments.getAssignment(mainViewModel.container.charCache.getFile(), str2);
                        // Without fortKick nothing is launched. burn_castles is sent as 1 or 0.
                        if (!assignment.fortKick) {
                            kvkCounterUpdate.h(Boolean.FALSE);
                            return unit;
                        }
                        JSONObject put = new JSONObject().put("burn_castles", assignment.burnCastles ? 1 : 0);
                        Intrinsics.checkNotNullExpressionValue(put, "put(...)");
                        kvkScriptRunner.launchScript(mainViewModel, str2, str3, put, KvkScriptRunner.startNotice(str3), booleanValue, (kotlin.jvm.functions.Function1) kvkCounterUpdate);
                    }
                    return unit;
                }
                default: {
                    GameCharacter character = (GameCharacter) obj;
                    GameSession session = (GameSession) obj2;
                    Intrinsics.checkNotNullParameter(character, "<unused var>");
                    Intrinsics.checkNotNullParameter(session, "s");
                    Object state2 = runRef.element;
                    if (state2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("run");
                        throw null;
                    }
                    Object job2 = state2;
                    Intrinsics.checkNotNullParameter(str, "pid");
                    HashMap cache = SharedCache.cache;
                    // Same identity check as variant 0, but keyed by pid alone.
                    if (cache.get(str) == job2) {
                        cache.remove(str);
                    }
                    SettingsStore.setLabel(LanguageRegistry.translate("Запуск…"));
                    // A pid of "42" gives the launch key "exp:kvk_war:start:42".
                    String key = "exp:kvk_war:start:".concat(str);
                    MainViewModel mainViewModel = this._model;
                    mainViewModel.launchKeyed(key, new SessionStarter(mainViewModel, session, (JSONObject) obj4, null));
                    return unit;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Lets checked exceptions such as JSONException pass through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
