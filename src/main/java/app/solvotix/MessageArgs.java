package app.solvotix;

import app.functional.BinaryFunction;
import app.ui.MainViewModel;
import kotlin.Unit;
import runtime.ComposerUtils;

// Restart lambda of SolvoTixScreensKt.showBattlePanel (kind 0 from the early return without a player, 1 from the
// end): re-runs it for the captured model with updated change flags.
public final class MessageArgs implements BinaryFunction {
    public final MainViewModel model;
    public final int changed;
    public final int kind;

    public MessageArgs(MainViewModel model, int changed, int kind) {
        this.model = model;
        this.changed = changed;
        this.kind = kind;
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        G.Composer composer = (G.Composer) obj;
        ((Integer) obj2).intValue();
        SolvoTixScreensKt.showBattlePanel(this.model, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
