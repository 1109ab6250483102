package app.kvk2;

import app.battle.BattleUtils;
import app.ui.MainViewModel;
import java.util.List;
import kotlin.Unit;

/**
 * The start queue's background preparation for a batch that has characters to connect: runs
 * linkResolver, which asks whether this device holds the seat and then queues the batch.
 */
public final class ReconnectPacketJob extends N1.j_2 implements U1.e_2 {
    public int label;
    public final PidRegistry session;
    public final MainViewModel model;
    public final List<String> pids;

    public ReconnectPacketJob(PidRegistry session, MainViewModel model, List<String> pids, L1.d continuation) {
        super(2, continuation);
        this.session = session;
        this.model = model;
        this.pids = pids;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((ReconnectPacketJob) j((L1.d) completion, scope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d completion, Object scope) {
        return new ReconnectPacketJob(this.session, this.model, this.pids, completion);
    }

    @Override
    public final Object l(Object result) {
        switch (this.label) {
            case 0:
                BattleUtils.throwUnwrapped(result);
                this.label = 1;
                Object outcome = LinkResolverKt.linkResolver(this.session, this.model, this.pids, this);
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
