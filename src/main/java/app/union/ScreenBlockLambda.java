/*
 * Captures the arguments for UnionQuestViewsKt.drawQuestsDialog and redraws the dialog with them
 * each time it is invoked with a composer.
 */
package app.union;

import kotlin.Unit;

public final class ScreenBlockLambda implements U1.e_2 {
    public final UnionQuestsState host;
    public final boolean enabled;
    public final boolean selected;
    public final boolean active;
    public final long timestamp;
    public final int flags;

    public ScreenBlockLambda(UnionQuestsState host, boolean enabled, boolean selected, boolean active, long timestamp, int flags) {
        this.host = host;
        this.enabled = enabled;
        this.selected = selected;
        this.active = active;
        this.timestamp = timestamp;
        this.flags = flags;

    }


    @Override
    public final Object g(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The integer second argument is unboxed but ignored; flags | 1 goes through G.d.g0 as the
        // final argument.
        UnionQuestViewsKt.drawQuestsDialog(this.host, this.enabled, this.selected, this.active, this.timestamp, (G.r_2) obj, G.d.g0(this.flags | 1));
        return Unit.INSTANCE;
    }


}
