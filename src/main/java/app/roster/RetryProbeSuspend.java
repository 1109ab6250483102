/*
 * Runs a storage retryProbe as a coroutine body for the given server. invoke makes a fresh
 * instance through j, stores the scope in it, calls invokeSuspend with Unit and returns whatever
 * that yields.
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

public final class RetryProbeSuspend extends SuspendLambda implements Function2 {
   public Object scope;
   public final AppComponents server;

   @Override
   public final Object invoke(Object scopeArg, Object completionArg) {
      CoroutineScope coroutineScope = (CoroutineScope)scopeArg;
      return ((RetryProbeSuspend)this.j((Continuation)completionArg, coroutineScope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation j(Continuation completion, Object value) {
      // server is carried into the new instance, so only the stored scope differs between copies.
      RetryProbeSuspend probe = new RetryProbeSuspend(server, completion);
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
         // Anything thrown here, unchecked errors included, is caught and wrapped by toFailure
         // rather than passed to the caller of invoke.
         value = AccountSyncManager.INSTANCE.getStorage(server).retryProbe();
      } catch (Throwable e) {
         value = BattleUtils.toFailure(e);
      }

      // a failed probe yields null
      return value instanceof Failure ? null : value;
   }

   public RetryProbeSuspend(AppComponents server, Continuation completion) {
      super(2, completion);
      this.server = server;
   }
}
