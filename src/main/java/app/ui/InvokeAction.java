/*
 * Wraps a one-argument callback and its argument so that a no-argument invoke() runs
 * callback(argument) and returns Unit.
 */
package app.ui;

import app.functional.Function0;
import app.functional.Function1;
import kotlin.Unit;

public final class InvokeAction implements U1.a_2 {
   public final int variant;
   public final Function1 callback;
   public final Object argument;

   public InvokeAction(Function1 callback, Object argument, int variant) {
      this.variant = variant;
      this.callback = callback;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            this.callback.invoke(this.argument);
            return Unit.INSTANCE;
         default:
            this.callback.invoke(this.argument);
            return Unit.INSTANCE;
      }
   }
}
