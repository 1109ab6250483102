/*
 * Replays BattleUtils.drawIcon with a captured String, Modifier2, three floats and a long, setting
 * bit 0 of changed before ComposerUtils.updateChangedFlags and passing flags through.
 */
package app.ui;

import app.battle.BattleUtils;
import app.functional.BinaryFunction;
import app.layout.Modifier2;
import kotlin.Unit;
import runtime.ComposerUtils;

// Restart lambda for BattleUtils.drawIcon; both kinds run the same call.
public final class TextLambda2 implements BinaryFunction {
  public final String style;
  public final float style1;
  public final long alpha;
  public final int changed;
  public final int flags;
  public final Modifier2 height;
  public final float width;
  public final float skew;
  public final int kind;

  /**
   * The parameters map onto fields out of name order: f goes to width, f2 to style1, j to alpha
   * and f3 to skew. drawIcon receives them back in that same order, after style and height.
   */
  public TextLambda2(String str, Modifier2 modifier2, float f, float f2, long j, float f3, int i, int i2, int i3) {
    this.kind = i3;
    this.style = str;
    this.height = modifier2;
    this.width = f;
    this.style1 = f2;
    this.alpha = j;
    this.skew = f3;
    this.changed = i;
    this.flags = i2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The value of kind never changes the result, because both branches make the identical call;
    // any int behaves the same.
    switch (this.kind) {
      case 0:
        G.r_2 composer = (G.r_2) obj;
        ((Integer) obj2).getClass();
        BattleUtils.drawIcon(this.style, this.height, this.width, this.style1, this.alpha, this.skew, composer, ComposerUtils.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
      default:
        G.r_2 composer2 = (G.r_2) obj;
        ((Integer) obj2).getClass();
        BattleUtils.drawIcon(this.style, this.height, this.width, this.style1, this.alpha, this.skew, composer2, ComposerUtils.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
  }
}
