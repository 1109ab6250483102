package app.farm2;

import app.battle.BattleUtils;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import N1.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/** The farmer hub's background job: runs {@link FarmTickLoop} in the scope it is launched in. */
public final class FarmerTickTask extends SuspendLambda implements Function2 {
    public int label;
    public Object scope;

    public FarmerTickTask(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FarmerTickTask) j((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation continuation, Object value) {
        FarmerTickTask task = new FarmerTickTask(2, continuation);
        task.scope = value;
        return task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                BattleUtils.throwUnwrapped(result);
                this.label = 1;
                Object outcome = new FarmTickLoop((CoroutineScope) this.scope).run(this);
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
