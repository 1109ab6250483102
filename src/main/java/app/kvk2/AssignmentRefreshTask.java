package app.kvk2;

import app.battle.BattleUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The assignment document's background work. Kind 1 is the first read that initialize starts,
 * kind 2 the refresh of a due match-end check.
 */
public final class AssignmentRefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;

    public AssignmentRefreshTask(int kind, Continuation continuation) {
        super(2, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((AssignmentRefreshTask) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AssignmentRefreshTask(this.kind, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        BattleUtils.throwUnwrapped(result);
        if (this.kind == 1) {
            AssignmentFiles.INSTANCE.readAssignments(this);
        } else {
            AssignmentFiles.refresh();
        }
        return Unit.INSTANCE;
    }
}
