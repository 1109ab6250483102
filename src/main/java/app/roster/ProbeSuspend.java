/*
 * Wraps one storage probe as a coroutine body. invoke builds a fresh copy bound to the given scope
 * and completion, then runs invokeSuspend. That call runs probe on the storage that
 * AccountSyncManager returns for server, and any thrown error is caught and turned into a failure
 * value rather than propagated.
 */
package app.roster;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import N1.SuspendLambda;
import app.bootstrap.AppComponents;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.battle.BattleUtils;

public final class ProbeSuspend extends SuspendLambda implements Function2 {
   public Object scope;
   public final AppComponents server;

   @Override
   public final Object invoke(Object scopeArg, Object completionArg) {
      CoroutineScope coroutineScope = (CoroutineScope)scopeArg;
      return ((ProbeSuspend)this.j((Continuation)completionArg, coroutineScope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation j(Continuation completion, Object value) {
      // Each call gets its own instance carrying the same server, so one ProbeSuspend can be
      // launched more than once.
      ProbeSuspend probe = new ProbeSuspend(server, completion);
      probe.scope = value;
      return probe;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      BattleUtils.throwUnwrapped(result);
      CoroutineScope scope = (CoroutineScope)this.scope;
      AppComponents server = this.server;
      Object value;
      try {
         value = AccountSyncManager.INSTANCE.getStorage(server).probe();
      } catch (Throwable e) {
         value = BattleUtils.toFailure(e);
      }

      // a failed probe yields null
      return value instanceof Failure ? null : value;
   }

   public ProbeSuspend(AppComponents server, Continuation completion) {
      super(2, completion);
      this.server = server;
   }
}
