package app.roster;

import app.functional.BinaryFunction;
import app.ui.MainViewModel;
import java.util.List;
import kotlin.Unit;
import runtime.ComposerUtils;

// Restart lambda of SessionScreenKt.ConnectionButton: re-runs it with the captured arguments and updated change flags.
public final class ConnectionButtonRestart implements BinaryFunction {
  public final int kind;
  public final MainViewModel model;
  public final RosterChar character;
  public final List all;
  public final boolean online;
  public final boolean connecting;
  public final int changed;

  public ConnectionButtonRestart(MainViewModel model, RosterChar character, List all, boolean online, boolean connecting, int changed, int kind) {
    this.kind = kind;
    this.model = model;
    this.character = character;
    this.all = all;
    this.online = online;
    this.connecting = connecting;
    this.changed = changed;
  }

  @Override // app.functional.BinaryFunction
  public final Object invoke(Object obj, Object obj2) {
    G.r_2 composer = (G.r_2) obj;
    ((Integer) obj2).intValue();
    SessionScreenKt.ConnectionButton(this.model, this.character, this.all, this.online, this.connecting, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
    return Unit.INSTANCE;
  }
}
