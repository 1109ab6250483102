package app.kvk2;

import app.battle.BattleUtils;
import app.license.SessionApiClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that clears stored ids and sets status code 6 when a snapshot exists with eventOn
 * false.
 */
public final class StateNotifier extends N1.j_2 implements Function2 {
    public final KvkMapSnapshot snapshot;
    public final SessionApiClient api;

    public StateNotifier(KvkMapSnapshot kvkMapSnapshot, SessionApiClient sessionApiClient, L1.d continuation) {
        super(2, continuation);
        this.snapshot = kvkMapSnapshot;
        this.api = sessionApiClient;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        StateNotifier stateNotifier = (StateNotifier) j((L1.d) completion, (f2.x_2) scope);
        Unit unit = Unit.INSTANCE;
        stateNotifier.l(unit);
        return unit;
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new StateNotifier(this.snapshot, this.api, continuation);
    }

    @Override
    public final Object l(Object obj) {
        BattleUtils.throwUnwrapped(obj);
        KvkMapSnapshot kvkMapSnapshot = this.snapshot;
        // A null snapshot changes nothing. Only an explicit eventOn false resets state.
        if (kvkMapSnapshot != null && !kvkMapSnapshot.eventOn) {
            SessionManager sessionManager = SessionManager.INSTANCE;
            SessionManager.clearIds();
            SessionManager.setStatusCode(sessionManager, this.api, 6);
        }
        return Unit.INSTANCE;
    }
}
