package app.solvotix;

import java.util.Set;

public abstract class PhaseNames {
   public static final Set ACTIVE_PHASES;

   static {
      // Any phase outside these three counts as not active.
      ACTIVE_PHASES = I1.K_2.R0(new String[]{"enter", "prepare", "fighting"});
   }
}
