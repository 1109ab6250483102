/*
 * Suspend lambda that resets AllianceState to null and then posts a new Ask with fromNotification
 * false into the shared askState.
 */
package app.dashboard;

import app.battle.BattleUtils;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import N1.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetAskAction extends SuspendLambda implements Function2 {

    public ResetAskAction(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The arity given to the constructor is dropped here, and copies are always built with 2.
        return new ResetAskAction(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        ((ResetAskAction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BattleUtils.throwUnwrapped(obj);
        AllianceState allianceState = AllianceState.INSTANCE;
        AllianceState.setState(null);
        G.o0 askState = AskStateHolder.askState;
        // Because every Ask carries a fresh nanoTime id, this value is unequal to any earlier
        // Ask(false), so the state changes on each run.
        AskStateHolder.askState.setValue(new Ask(false));
        return Unit.INSTANCE;
    }
}
