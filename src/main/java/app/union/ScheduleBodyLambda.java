/*
 * Callback that, whenever it does not take the composer.U branch, reads the current values of two
 * state holders and passes them with the stored state, compact flag and time to
 * UnionQuestViewsKt.drawQuestsDialog.
 */
package app.union;

import G.g0_2;
import G.r_2;
import U1.e_2;
import kotlin.Unit;

public final class ScheduleBodyLambda implements e_2 {

    public final long timeMs;

    public final g0_2 enabledState;

    public final g0_2 visibleState;

    public final UnionQuestsState state;

    public final boolean compact;

    public ScheduleBodyLambda(UnionQuestsState state, boolean compact, long j, g0_2 mutableState, g0_2 mutableState2) {
        this.state = state;
        this.compact = compact;
        this.timeMs = j;
        this.enabledState = mutableState;
        this.visibleState = mutableState2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        r_2 composer = (r_2) obj;
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
            // Both values are read on each call rather than at construction and are unboxed from
            // Boolean, so a null value throws NullPointerException.
            boolean z = (Boolean) this.enabledState.getValue();
            boolean z2 = (Boolean) this.visibleState.getValue();
            UnionQuestViewsKt.drawQuestsDialog(this.state, z, z2, this.compact, this.timeMs, composer, 0);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
