/*
 * Stores a slot, level, enabled flag and click callback and, when g receives the composer, passes
 * them to ScheduleComponents.drawNumberPicker.
 */
package app.union;

import kotlin.Unit;

public final class TechLevelContent implements U1.e_2 {
    public final int slot;
    public final int level;
    public final boolean enabled;
    public final U1.c_2 onClick;
    public final int flags;

    /**
     * The constructor takes flags and onClick before enabled, an order that differs from the draw
     * call.
     */
    public TechLevelContent(int slot, int level, int flags, U1.c_2 onClick, boolean enabled) {
        this.slot = slot;
        this.level = level;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        G.r_2 composer = (G.r_2) obj;
        // flags is ORed with 1 and passed through G.d.g0 before the call.
        int updatedFlags = G.d.g0(this.flags | 1);
        ScheduleComponents.drawNumberPicker(slot, level, enabled, onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
