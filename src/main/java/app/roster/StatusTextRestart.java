package app.roster;

import app.functional.BinaryFunction;
import kotlin.Unit;
import runtime.ComposerUtils;

// Restart lambda of SessionScreenKt.StatusText (kind 0 from the early return, 1 from the end): re-runs it with
// the captured arguments and updated change flags.
public final class StatusTextRestart implements BinaryFunction {
  public final int kind;
  public final RosterChar character;
  public final boolean online;
  public final boolean connecting;
  public final boolean disconnecting;
  public final String message;
  public final boolean reconnecting;
  public final int changed;

  public StatusTextRestart(RosterChar character, boolean online, boolean connecting, boolean disconnecting, String message, boolean reconnecting, int changed, int kind) {
    this.kind = kind;
    this.character = character;
    this.online = online;
    this.connecting = connecting;
    this.disconnecting = disconnecting;
    this.message = message;
    this.reconnecting = reconnecting;
    this.changed = changed;
  }

  @Override // app.functional.BinaryFunction
  public final Object invoke(Object obj, Object obj2) {
    G.r_2 composer = (G.r_2) obj;
    ((Integer) obj2).intValue();
    SessionScreenKt.StatusText(this.character, this.online, this.connecting, this.disconnecting, this.message, this.reconnecting, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
    return Unit.INSTANCE;
  }
}
