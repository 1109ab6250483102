/*
 * Two-argument callback that forwards two longs, a handle and a count to one of three composables,
 * chosen by mode. Modes 0 and 1 cast handle to O.a_2 and call KvkComposables2.renderCard or
 * ShopScreens.drawCard. Any other mode casts it to Modifier2 for
 * AllianceComposables.XpProgressBar.
 */
package app.kvk2;

import app.functional.BinaryFunction;
import app.modifier.Modifier2;
import app.shop.ShopScreens;
import app.tech.AllianceComposables;
import kotlin.Unit;
import runtime.ComposerUtils;

public final class ScheduledAction implements BinaryFunction {
   public final int mode;
   public final long lowId;
   public final long highId;
   /**
    * Typed as Object because its required class depends on mode. The constructor does not check
    * it, so a handle of the wrong type fails with ClassCastException only when invoke runs.
    */
   public final Object handle;
   public final int flags;
   public final int count;

   public ScheduledAction(long lowId, long highId, Object handle, int flags, int count, int mode) {
      this.mode = mode;
      this.lowId = lowId;
      this.highId = highId;
      this.handle = handle;
      this.flags = flags;
      this.count = count;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      switch (this.mode) {
         case 0: {
            G.r_2 composer = (G.r_2)composerArg;
            ((Integer)changedArg).intValue();
            // Every branch passes flags with bit 0 set through ComposerUtils.g0 before calling its
            // composable.
            int changed = ComposerUtils.g0(this.flags | 1);
            O.a_2 content = (O.a_2)this.handle;
            int count = this.count;
            KvkComposables2.renderCard(this.lowId, this.highId, content, composer, changed, count);
            return Unit.INSTANCE;
         }
         case 1: {
            G.r_2 composer = (G.r_2)composerArg;
            ((Integer)changedArg).intValue();
            int changed = ComposerUtils.g0(this.flags | 1);
            O.a_2 content = (O.a_2)this.handle;
            int count = this.count;
            ShopScreens.drawCard(this.lowId, this.highId, content, composer, changed, count);
            return Unit.INSTANCE;
         }
         default: {
            G.r_2 composer = (G.r_2)composerArg;
            ((Integer)changedArg).intValue();
            int changed = ComposerUtils.g0(this.flags | 1);
            Modifier2 modifier = (Modifier2)this.handle;
            int count = this.count;
            AllianceComposables.XpProgressBar(this.lowId, this.highId, modifier, composer, changed, count);
            return Unit.INSTANCE;
         }
      }
   }
}
