package app.tasks2;

import app.farm2.NavFlags;

/**
 * Reads one flag from a lazily computed NavFlags: kind 0 gives obstacles, and any other kind gives
 * compass.
 */
public final class FlagValueSupplier implements U1.a_2 {
   public final int kind;
   public final kotlin.Lazy flags;

   public FlagValueSupplier(kotlin.Lazy flags, int kind) {
      this.kind = kind;
      this.flags = flags;
   }

   @Override
   public final Object a() {
      switch (this.kind) {
      case 0:
         return ((NavFlags) this.flags.getValue()).obstacles;
      default:
         return ((NavFlags) this.flags.getValue()).compass;
      }
   }
}
