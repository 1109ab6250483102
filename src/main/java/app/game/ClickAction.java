/*
 * Runs one of several click behaviours chosen by variant, each ending by passing one value to the
 * stored callback and returning Unit. Every variant except 0 first writes a boolean into the
 * shared state. Variant 0 instead hands the callback a StateUpdater wrapping that state.
 */
package app.game;

import app.functional.Function0;
import app.functional.Function1;
import app.tasks2.Card;
import runtime.MutableState;
import kotlin.Unit;

public final class ClickAction implements U1.a_2 {
   public final int variant;
   public final Function1 callback;
   public final MutableState state;

   public ClickAction(Function1 callback, MutableState state, int variant) {
      this.variant = variant;
      this.callback = callback;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      Function1 callback = this.callback;
      MutableState state = this.state;
      switch (this.variant) {
         case 0:
            callback.invoke(new StateUpdater((G.g0_2) state, 0));
            break;
         case 1:
            state.setValue(false);
            callback.invoke("top1_stop");
            break;
         case 2:
            state.setValue(true);
            callback.invoke(false);
            break;
         case 3: {
            int cardIndex = Card.selectedIndex;
            state.setValue(true);
            callback.invoke(false);
            break;
         }
         // Every variant outside 0 to 3 lands here. It is the only case that sets the state to
         // true and also passes true to the callback.
         default: {
            int cardIndex = Card.selectedIndex;
            state.setValue(true);
            callback.invoke(true);
         }
      }

      return unit;
   }
}
