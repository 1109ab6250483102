package app.calc;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts GameWidgets.upgradeConfirm with the arguments it was composed with.
 */
public final class ConfirmRestart implements Function2 {
    public final GameState ctl;
    public final ScreenState run;
    public final int changed;
    public final int kind;

    public ConfirmRestart(GameState ctl, ScreenState run, int changed, int kind) {
        this.ctl = ctl;
        this.run = run;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        G.r_2 comp = (G.r_2) composer;
        int c = G.d.g0(this.changed | 1);
        GameWidgets.upgradeConfirm(ctl, run, comp, c);
        return Unit.INSTANCE;
    }
}
