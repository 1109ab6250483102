/*
 * Continuation object for MainViewModel.fetchStatus: when resumed it saves the result, sets the
 * sign bit of labelBits and calls fetchStatus again, passing itself with null and 0L.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AttachState extends ContinuationImpl {
   public Object result;
   public int labelBits;
   public final MainViewModel repository;

   public AttachState(MainViewModel repository, Continuation continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= -2147483648;
      return this.repository.fetchStatus(null, 0L, this);
   }
}
