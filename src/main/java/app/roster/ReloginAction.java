/*
 * Replays a Divider call with the two flags captured at construction; the incoming changed value
 * is unboxed and ignored, and the captured mask with its lowest bit set goes through
 * updateChangedFlags instead.
 */
package app.roster;

import G.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ReloginAction implements Function2 {
   public final boolean hideFlag;
   public final boolean forceFlag;
   public final int mask;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      int flags = G.d.updateChangedFlags(mask | 1);
      SessionScreenKt.Divider(hideFlag, forceFlag, composer, flags);
      return Unit.INSTANCE;
   }

   public ReloginAction(int mask, boolean hideFlag, boolean forceFlag) {
      this.hideFlag = hideFlag;
      this.forceFlag = forceFlag;
      this.mask = mask;
   }
}
