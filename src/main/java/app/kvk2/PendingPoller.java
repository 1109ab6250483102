package app.kvk2;

import app.battle.BattleUtils;
import app.ui.MainViewModel;
import kotlin.Unit;

/**
 * The start queue's poller: runs pendingPoller, which settles the queues once a second until none
 * is left.
 */
public final class PendingPoller extends N1.j_2 implements U1.e_2 {
    public int label;
    public final MainViewModel model;

    public PendingPoller(MainViewModel model, L1.d continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((PendingPoller) j((L1.d) completion, scope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d completion, Object scope) {
        return new PendingPoller(this.model, completion);
    }

    @Override
    public final Object l(Object result) {
        switch (this.label) {
            case 0:
                BattleUtils.throwUnwrapped(result);
                this.label = 1;
                Object outcome = PendingPollerKt.pendingPoller(this.model, this);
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
