/*
 * Captures the arguments for UnionQuestViewsKt.drawOrderDialog and replays them each time it is
 * invoked with a composer, so the dialog is drawn again with the same host, slot list, flags and
 * callbacks.
 */
package app.union;

import java.util.List;
import kotlin.Unit;

public final class ActionRowLambda implements U1.e_2 {
    public final UnionQuestsState host;


    public ActionRowLambda(UnionQuestsState host, List fury, boolean enabled, boolean active, boolean z, boolean z2, U1.e_2 onTap, U1.a_2 function0, int flags) {
        this.host = host;
        this.slots = fury;
        this.enabled = enabled;
        this.active = active;
        this.locked = z;
        this.busy = z2;
        this.onTap = onTap;
        this.onDone = function0;
        this.flags = flags;

    }

    public final List slots;
    public final boolean enabled;
    public final boolean active;
    public final boolean locked;
    public final boolean busy;
    public final U1.e_2 onTap;
    public final U1.a_2 onDone;
    public final int flags;


    @Override
    public final Object g(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The integer second argument is unboxed but not used; the composer comes from obj, and
        // flags | 1 is passed through G.d.g0 as the last argument.
        UnionQuestViewsKt.drawOrderDialog(this.host, this.slots, this.enabled, this.active, this.locked, this.busy, this.onTap, this.onDone, (G.r_2) obj, G.d.g0(this.flags | 1));
        return Unit.INSTANCE;
    }


}
