package app.roster;

import app.functional.BinaryFunction;
import app.ui.MainViewModel;
import kotlin.Unit;
import runtime.ComposerUtils;

// Restart lambda of SessionScreenKt.CharacterCard: re-runs it for the captured model and character.
public final class CharacterCardRestart implements BinaryFunction {
  public final int kind;
  public final MainViewModel model;
  public final RosterChar character;
  public final int changed;

  public CharacterCardRestart(MainViewModel model, RosterChar character, int changed, int kind) {
    this.kind = kind;
    this.model = model;
    this.character = character;
    this.changed = changed;
  }

  @Override // app.functional.BinaryFunction
  public final Object invoke(Object obj, Object obj2) {
    G.r_2 composer = (G.r_2) obj;
    ((Integer) obj2).intValue();
    SessionScreenKt.CharacterCard(this.model, this.character, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
    return Unit.INSTANCE;
  }
}
