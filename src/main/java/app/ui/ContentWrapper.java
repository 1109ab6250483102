/*
 * Shared lambda that records whether modifier m and content c changed, then either skips or calls
 * BatteryTips.card.
 */
package app.ui;

import app.kvk3.BatteryTips;
import app.compose.ui.Modifier2;
import app.functional.QuaternaryFunction;
import app.functional.TernaryFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import runtime.Composer;

public final class ContentWrapper implements QuaternaryFunction {
   public static final ContentWrapper instance = new ContentWrapper();

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
      Modifier2 m = (Modifier2) arg1;
      TernaryFunction c = (TernaryFunction) arg2;
      Composer composer = (Composer) arg3;
      int changed = ((Number) arg4).intValue();
      Intrinsics.checkNotNullParameter(m, "m");
      Intrinsics.checkNotNullParameter(c, "c");
      int dirty;
      // When the caller left m's bits (mask 6) at 0, the composer decides: 4 means changed, 2
      // unchanged; c uses 32 or 16 the same way.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(m) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changedInstance(c) ? 32 : 16;
      }

      // With both unchanged and the caller's bit 128 set, dirty is 146 and the block may skip; a
      // changed m gives 148, masked to 144, so it renders.
      if ((dirty & 147) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The mask 126 keeps only bits 2 through 64 of dirty, dropping bit 1 and everything from
         // 128 up.
         BatteryTips.card(m, c, composer, dirty & 126, 0);
      }

      return Unit.INSTANCE;
   }
}
