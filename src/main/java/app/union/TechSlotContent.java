/*
 * Replays a ScheduleComponents.drawSlotEditor call with the stored slot, level, both callbacks,
 * modifier and enabled flag when g receives the composer; g's second argument is unused.
 */
package app.union;

import kotlin.Unit;

public final class TechSlotContent implements U1.e_2 {
    public final int slot;
    public final int level;
    public final U1.c_2 onClick;
    public final S.q_2 modifier;
    public final boolean enabled;
    public final U1.c_2 onLongClick;
    public final int flags;
    public final int padding;

    public TechSlotContent(int slot, int level, U1.c_2 onClick, S.q_2 modifier, boolean enabled, U1.c_2 onLongClick, int flags, int padding) {
        this.slot = slot;
        this.level = level;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onLongClick = onLongClick;
        this.flags = flags;
        this.padding = padding;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        G.r_2 composer = (G.r_2) obj;
        // Only flags is ORed with 1 and passed through G.d.g0; padding goes through unchanged as
        // the trailing argument.
        int updatedFlags = G.d.g0(this.flags | 1);
        ScheduleComponents.drawSlotEditor(slot, level, onClick, modifier, enabled, onLongClick, composer, updatedFlags, padding);
        return Unit.INSTANCE;
    }
}
