package app.kvk2;

import app.battle.BattleUtils;
import app.license.SessionApiClient;
import kotlin.Unit;

/**
 * The map's startup connection job: fetches the current map state once (refreshSession), before
 * the startup session checks run.
 */
public final class ConnectionEnabler extends N1.j_2 implements U1.e_2 {
    public int label;
    public final SessionApiClient client;

    public ConnectionEnabler(SessionApiClient client, L1.d continuation) {
        super(2, continuation);
        this.client = client;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((ConnectionEnabler) j((L1.d) completion, scope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d completion, Object scope) {
        return new ConnectionEnabler(this.client, completion);
    }

    @Override
    public final Object l(Object result) {
        switch (this.label) {
            case 0:
                BattleUtils.throwUnwrapped(result);
                this.label = 1;
                Object outcome = SessionManager.refreshSession(this.client, false, this);
                if (outcome == M1.a_2.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            case 1:
                BattleUtils.throwUnwrapped(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
