/*
 * Runs as a suspend block that sets the shared AccountState.signedOutState flag to false once the
 * roster view has no tucked characters. That flag controls whether the roster list shows its
 * tucked rows. When tucked characters remain, the flag is left unchanged.
 */
package app.roster;

import app.battle.BattleUtils;
import app.continuation.Resumable;
import app.functional.BinaryFunction;
import app.scope.TaskScope;
import app.suspend.SuspendBlock;
import kotlin.Unit;

public final class ResetEmptyFilterAction extends SuspendBlock implements BinaryFunction {
    public final RosterView owner;

    public ResetEmptyFilterAction(RosterView rosterView, Resumable continuation) {
        super(2, continuation);
        this.owner = rosterView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskScope taskScope = (TaskScope) obj;
        ResetEmptyFilterAction resetEmptyFilterAction = (ResetEmptyFilterAction) create((Resumable) obj2, taskScope);
        kotlin.Unit unit = Unit.INSTANCE;
        // The body's return value is not used; the call always yields Unit.
        resetEmptyFilterAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        return new ResetEmptyFilterAction(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BattleUtils.throwUnwrapped(obj);
        // Reads the tucked list at the moment the block runs, not at the moment it was created.
        if (this.owner.tucked.isEmpty()) {
            AccountState accountState = AccountState.INSTANCE;
            Boolean signedOut = Boolean.FALSE;
            AccountState.signedOutState.setValue(signedOut);
        }
        return Unit.INSTANCE;
    }
}
