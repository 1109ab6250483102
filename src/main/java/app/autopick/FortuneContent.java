/*
 * Holds every argument of the fortune content view. When invoked with a composer, it passes them
 * in constructor order to DrawerContent.drawFortuneContent together with the two flag values.
 */
package app.autopick;

import app.farm.DrawerContent;
import kotlin.Unit;

public final class FortuneContent implements U1.e_2 {
    public final FortuneStore state;
    public final boolean enabled;
    public final boolean active;
    public final boolean paused;
    public final boolean ended;
    public final Long deadline;
    public final U1.a_2 onToggle;
    public final U1.a_2 onCommit;
    public final U1.a_2 onPersist;
    public final U1.e_2 inner;
    public final U1.a_2 onReset;
    public final U1.c_2 mode;
    public final int flags;
    public final int otherFlags;

    public FortuneContent(FortuneStore state, boolean enabled, boolean active, boolean paused,
            boolean ended, Long deadline, U1.a_2 onToggle, U1.a_2 onCommit,
            U1.a_2 onPersist, U1.e_2 inner, U1.a_2 onReset, U1.c_2 mode,
            int flags, int otherFlags) {
        this.state = state;
        this.enabled = enabled;
        this.active = active;
        this.paused = paused;
        this.ended = ended;
        this.deadline = deadline;
        this.onToggle = onToggle;
        this.onCommit = onCommit;
        this.onPersist = onPersist;
        this.inner = inner;
        this.onReset = onReset;
        this.mode = mode;
        this.flags = flags;
        this.otherFlags = otherFlags;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        G.r_2 c = (G.r_2) composer;
        ((Integer) changed).intValue();
        // Only flags gets its lowest bit forced on before G.d.g0; otherFlags goes in as stored. A
        // flags value of 4 enters as 5, while an otherFlags value of 4 enters as 4.
        int flags = G.d.g0(this.flags | 1);
        int otherFlags = G.d.g0(this.otherFlags);
        DrawerContent.drawFortuneContent(state, enabled, active, paused, ended, deadline,
                onToggle, onCommit, onPersist, inner, onReset, mode, c, flags, otherFlags);
        return Unit.INSTANCE;
    }
}
