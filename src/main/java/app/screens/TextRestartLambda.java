package app.screens;

import app.functional.BinaryFunction;
import app.kvk2.SeizeUi;
import app.roster.SessionScreenKt;
import kotlin.Unit;
import runtime.ComposerUtils;

// Restart lambda for composables that take one text; kind 1 re-runs SessionScreenKt.ProgressLine, any other
// kind (7) SeizeUi.sectionHeader.
public final class TextRestartLambda implements BinaryFunction {
  public final int changed;
  public final int kind;
  public final String text;

  public TextRestartLambda(int changed, int kind, String text) {
    this.changed = changed;
    this.kind = kind;
    this.text = text;
  }

  @Override // app.functional.BinaryFunction
  public final Object invoke(Object obj, Object obj2) {
    G.r_2 composer = (G.r_2) obj;
    ((Integer) obj2).intValue();
    if (this.kind == 1) {
      SessionScreenKt.ProgressLine(ComposerUtils.updateChangedFlags(this.changed | 1), composer, this.text);
    } else {
      SeizeUi.sectionHeader(ComposerUtils.updateChangedFlags(this.changed | 1), composer, this.text);
    }
    return Unit.INSTANCE;
  }
}
