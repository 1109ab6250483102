/*
 * A suspending job that looks up the auth provider for a text item's text in the account storage
 * of the given app components. invoke gets a fresh copy bound to the scope through create and runs
 * it at once. Because create copies core and request into a new instance, each run starts from its
 * own state.
 */
package app.roster;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import lambdas.SuspendLambda;
import kotlin.Result.Failure;
import app.battle.BattleUtils;
import app.bootstrap.AppComponents;
import app.functional.BinaryFunction;

public final class FetchCoroutine extends SuspendLambda implements BinaryFunction {
    public final AppComponents core;
    public final TextItem request;
    /**
     * Set only by create, then read back when invokeSuspend runs.
     */
    public Object scope;
    public FetchCoroutine(AppComponents container, TextItem request, Continuation completion) { super(2, completion); this.core=container; this.request=request; }
    @Override public Object invoke(Object o1, Object o2) { CoroutineScope a=(CoroutineScope)o1; return ((FetchCoroutine)create((Continuation)o2, a)).invokeSuspend(Unit.INSTANCE); }
    @Override public Continuation create(Continuation completion, Object scope) { FetchCoroutine c=new FetchCoroutine(core, request, completion); c.scope=scope; return c; }
    // a failed lookup yields an empty string
    @Override public Object invokeSuspend(Object o) { BattleUtils.throwUnwrapped(o); CoroutineScope s=(CoroutineScope)scope; AppComponents a=core; TextItem b=request; Object v; try { v = AccountSyncManager.INSTANCE.getStorage(a).getAuthProvider(b.text); } catch (Throwable t) { v = BattleUtils.toFailure(t); } return v instanceof Failure ? "" : v; }

}
