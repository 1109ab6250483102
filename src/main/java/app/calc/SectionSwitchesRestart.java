package app.calc;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts GameWidgets.sectionSwitches with the arguments it was composed with.
 */
public final class SectionSwitchesRestart implements Function2 {
    public final GameState ctl;
    public final List switches;
    public final boolean showPriority;
    public final List chests;
    public final int changed;
    public final int kind;

    public SectionSwitchesRestart(GameState ctl, List switches, boolean showPriority, List chests, int changed, int kind) {
        this.ctl = ctl;
        this.switches = switches;
        this.showPriority = showPriority;
        this.chests = chests;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        G.r_2 comp = (G.r_2) composer;
        int c = G.d.g0(this.changed | 1);
        GameWidgets.sectionSwitches(ctl, switches, showPriority, chests, comp, c);
        return Unit.INSTANCE;
    }
}
