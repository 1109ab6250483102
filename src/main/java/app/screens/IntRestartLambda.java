package app.screens;

import app.functional.BinaryFunction;
import app.roster.SessionScreenKt;
import kotlin.Unit;
import runtime.ComposerUtils;

// Restart lambda for composables that take only their change flags; kind picks the composable (6: ConnectedHint).
public final class IntRestartLambda implements BinaryFunction {
  public final int changed;
  public final int kind;

  public IntRestartLambda(int changed, int kind) {
    this.changed = changed;
    this.kind = kind;
  }

  @Override // app.functional.BinaryFunction
  public final Object invoke(Object obj, Object obj2) {
    G.r_2 composer = (G.r_2) obj;
    ((Integer) obj2).intValue();
    SessionScreenKt.ConnectedHint(ComposerUtils.updateChangedFlags(this.changed | 1), composer);
    return Unit.INSTANCE;
  }
}
