/*
 * A suspending check of whether the account storage of the view model's container has accounts for
 * the user held in the given state. invoke gets a fresh copy bound to the scope through create and
 * runs it at once. The state is read only when the coroutine runs, not when it is created, and its
 * value is cast to RosterUser.
 */
package app.roster;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import lambdas.SuspendLambda;
import kotlin.Result.Failure;
import app.battle.BattleUtils;
import app.functional.BinaryFunction;
import app.ui.MainViewModel;
import runtime.MutableState;
import runtime.State;

public final class ModelCheckCoroutine extends SuspendLambda implements BinaryFunction {
    public final MainViewModel model;
    public final MutableState stateFlow;
    /**
     * Set only by create, then read back when invokeSuspend runs.
     */
    public Object scope;
    public ModelCheckCoroutine(MainViewModel model, MutableState stateFlow, Continuation completion) { super(2, completion); this.model=model; this.stateFlow=stateFlow; }
    @Override public Object invoke(Object o1, Object o2) { CoroutineScope a=(CoroutineScope)o1; return ((ModelCheckCoroutine)create((Continuation)o2, a)).invokeSuspend(Unit.INSTANCE); }
    @Override public Continuation create(Continuation completion, Object scope) { ModelCheckCoroutine c=new ModelCheckCoroutine(model, stateFlow, completion); c.scope=scope; return c; }
    // a failed check counts as false
    @Override public Object invokeSuspend(Object o) { BattleUtils.throwUnwrapped(o); CoroutineScope s=(CoroutineScope)scope; MainViewModel a=model; State b=stateFlow; Object v; try { v = AccountSyncManager.INSTANCE.getStorage(a.container).hasAccounts((RosterUser)b.getValue()); } catch (Throwable t) { v = BattleUtils.toFailure(t); } return v instanceof Failure ? Boolean.FALSE : v; }

}
