/*
 * Holds the state of a suspended syncUser call on runner: invokeSuspend stores the resumed result,
 * tags label and calls syncUser again with a null first argument and this object as its
 * continuation.
 */
package app.roster;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.bootstrap.AppComponents;

public final class ReloginContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AccountState runner;
   public AccountState session;
   public AppComponents step;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label = label | Integer.MIN_VALUE;
      return runner.syncUser(null, this);
   }

   public ReloginContinuation(AccountState runner, ContinuationImpl completion) {
      super(completion);
      this.runner = runner;
   }
}
