package app.farm;

import app.union.ScheduleComponents;
import kotlin.Unit;
import runtime.ComposerUtils;

// Restart lambda of ScheduleComponents.drawToggleRow (kind 2, the only kind built): re-runs it with
// the captured arguments.
public final class ComposableRestart implements U1.e_2 {
    public final String title;
    public final boolean on;
    public final boolean enabled;
    public final U1.a_2 onRemove;
    public final int changed;
    public final int kind;

    public ComposableRestart(String title, boolean on, boolean enabled, U1.a_2 onRemove, int changed, int kind) {
        this.title = title;
        this.on = on;
        this.enabled = enabled;
        this.onRemove = onRemove;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        ScheduleComponents.drawToggleRow(this.title, this.on, this.enabled, this.onRemove, (G.r_2) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
