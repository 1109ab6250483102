/*
 * Stores the arguments of one AllianceBuildings.PngIcon call and replays that call when invoked
 * with a composer, the shape Compose uses to restart a composable. Both kind values run the same
 * call.
 */
package app.game;

import app.functional.BinaryFunction;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import ui.Modifier;

public final class LabelLambda implements BinaryFunction {
   public final int kind;
   public final String text;
   public final int width;
   public final int height;
   public final int lines;
   public final int gravity;
   public final Modifier modifier;
   public final int changedFlags;

   public LabelLambda(String text, int width, int height, int lines, int gravity, Modifier modifier, int changedFlags, int kind) {
      this.kind = kind;
      this.text = text;
      this.width = width;
      this.height = height;
      this.lines = lines;
      this.gravity = gravity;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      switch (kind) {
         case 0: {
            Composer composer = (Composer)var1;
            int flags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
            AllianceBuildings.PngIcon(this.text, this.width, this.height, this.lines, this.gravity, this.modifier, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)var1;
            int flags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
            AllianceBuildings.PngIcon(this.text, this.width, this.height, this.lines, this.gravity, this.modifier, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
