/*
 * Holds a list, a modifier and a flags value, and when invoked with a composer draws that list
 * through ScheduleComponents.drawTimeline and returns Unit. Every value of kind takes the same
 * path.
 */
package app.union;

import java.util.List;
import kotlin.Unit;

public final class DrawListContent implements U1.e_2 {
    public final int changed;
    public final S.q_2 modifier;
    public final Object items;

    public DrawListContent(List items, S.q_2 modifier, int changed, int kind) {
        this.kind = kind;
        this.items = items;
        this.modifier = modifier;
        this.changed = changed;
    }
    public final int kind;
    @Override
    public final Object g(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                G.r_2 composer = (G.r_2) p1;
                // The lowest bit is set on the stored flags before G.d.g0 transforms them. For
                // example, changed = 4 becomes 5 at this step.
                int updatedChanged = G.d.g0(changed | 1);
                ScheduleComponents.drawTimeline((List) items, this.modifier, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                G.r_2 composer = (G.r_2) p1;
                int updatedChanged = G.d.g0(changed | 1);
                ScheduleComponents.drawTimeline((List) items, this.modifier, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
