package app.roster;

import app.battle.BattleUtils;
import kotlin.jvm.functions.Function2;
import app.update.LicenseRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import N1.SuspendLambda;

/** Background job launched after a connect: reloads the sessions and the characters of the accounts. */
public final class RosterRefreshJob extends SuspendLambda implements Function2 {
    public int label;

    public RosterRefreshJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RosterRefreshJob) j((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation continuation, Object value) {
        return new RosterRefreshJob(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                BattleUtils.throwUnwrapped(result);
                this.label = 1;
                Object outcome = LicenseRepository.refresh(this);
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
