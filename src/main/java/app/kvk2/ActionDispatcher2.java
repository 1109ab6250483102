/*
 * Adapts one stored list into a two-argument callback that draws the list with one of five
 * composable functions, chosen by mode when invoke runs. The constructor only stores its three
 * arguments. invoke takes the composer from its first argument and unboxes the second without
 * using its value. It then passes items, the composer and a value derived from flags to the chosen
 * renderer and returns Unit.
 */
package app.kvk2;

import app.farm.ShopComposables;
import app.functional.BinaryFunction;
import kotlin.Unit;
import runtime.ComposerUtils;
import java.util.List;

public final class ActionDispatcher2 implements BinaryFunction {
   /**
    * Selects the renderer: 0, 1, 2 and 3 each name one, and every other value, negative ones
    * included, falls through to ShopComposables.SelectedFarmSection.
    */
   public final int mode;
   public final List items;
   public final int flags;

   public ActionDispatcher2(List items, int flags, int mode) {
      this.mode = mode;
      this.items = items;
      this.flags = flags;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      int mode = this.mode;
      G.r_2 composer = (G.r_2)composerArg;
      ((Integer)changedArg).intValue();
      switch (mode) {
         case 0: {
            int changed = ComposerUtils.g0(this.flags | 1);
            KvkComposables.showStatsTable(this.items, composer, changed);
            return Unit.INSTANCE;
         }
         case 1: {
            int changed = ComposerUtils.g0(this.flags | 1);
            KvkScreens.renderTable(this.items, composer, changed);
            return Unit.INSTANCE;
         }
         case 2: {
            int changed = ComposerUtils.g0(this.flags | 1);
            KvkScreens.renderStatsTable(this.items, composer, changed);
            return Unit.INSTANCE;
         }
         case 3: {
            int changed = ComposerUtils.g0(this.flags | 1);
            KvkComposables2.renderItemRows(this.items, composer, changed);
            return Unit.INSTANCE;
         }
         default: {
            int changed = ComposerUtils.g0(this.flags | 1);
            ShopComposables.SelectedFarmSection(this.items, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
