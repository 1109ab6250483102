/*
 * Read-only static set of three phase strings: enter, prepare and fighting.
 */
package app.solvotix;

import java.util.Set;
import kotlin.collections.SetsKt;

public abstract class PhaseNames {
   public static final Set ACTIVE_PHASES;

   static {
      ACTIVE_PHASES = SetsKt.setOf(new String[]{"enter", "prepare", "fighting"});
   }
}
