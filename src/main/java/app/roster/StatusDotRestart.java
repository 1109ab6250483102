package app.roster;

import app.functional.BinaryFunction;
import kotlin.Unit;
import runtime.ComposerUtils;

// Restart lambda of SessionScreenKt.StatusDot: re-runs it with the captured flags.
public final class StatusDotRestart implements BinaryFunction {
  public final int changed;
  public final boolean online;
  public final boolean busy;

  public StatusDotRestart(int changed, boolean online, boolean busy) {
    this.changed = changed;
    this.online = online;
    this.busy = busy;
  }

  @Override // app.functional.BinaryFunction
  public final Object invoke(Object obj, Object obj2) {
    G.r_2 composer = (G.r_2) obj;
    ((Integer) obj2).intValue();
    SessionScreenKt.StatusDot(this.online, this.busy, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
    return Unit.INSTANCE;
  }
}
