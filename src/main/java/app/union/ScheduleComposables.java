package app.union;

import java.util.List;
import kotlin.Unit;
import runtime.ComposerUtils;

// Restart lambda of ScheduleComponents.drawTimeline; kind 0 is the record of the empty-list return,
// kind 1 the one of a drawn list. Both re-run it with the captured arguments.
public final class ScheduleComposables implements U1.e_2 {
    public final List list;
    public final S.q_2 modifier;
    public final int changed;
    public final int kind;

    public ScheduleComposables(List list, S.q_2 modifier, int changed, int kind) {
        this.list = list;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        ScheduleComponents.drawTimeline(this.list, this.modifier, (G.r_2) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
