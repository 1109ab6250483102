/*
 * Two-argument callback that draws a label for lowId with the composer it receives. Modes 0 and 1
 * both call KvkComposables2.renderCampLabel, and any other mode calls AllianceUiKt.WarLabel. Each
 * path passes flags | 1 through ComposerUtils.g0 and returns Unit, and the second argument is
 * unboxed and its value ignored.
 */
package app.kvk2;

import app.union.AllianceUiKt;
import app.functional.BinaryFunction;
import kotlin.Unit;
import runtime.ComposerUtils;

public final class ReinforceDispatcher implements BinaryFunction {
   public final int mode;
   public final int lowId;
   public final int flags;

   public ReinforceDispatcher(int lowId, int flags, int mode) {
      this.mode = mode;
      this.lowId = lowId;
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
            KvkComposables2.renderCampLabel(this.lowId, composer, changed);
            return Unit.INSTANCE;
         }
         case 1: {
            int changed = ComposerUtils.g0(this.flags | 1);
            KvkComposables2.renderCampLabel(this.lowId, composer, changed);
            return Unit.INSTANCE;
         }
         default: {
            int changed = ComposerUtils.g0(this.flags | 1);
            AllianceUiKt.WarLabel(this.lowId, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
