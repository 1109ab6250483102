package app.roster;

import app.farm2.StatusWidgetsKt;
import app.game.StageComposables;
import kotlin.Unit;

/**
 * Restarts one of the composables that take a single long (a colour or a time) with the stored flags.
 * Kind 1 is the status divider, 2 the stage countdown, 3 the auto-pass timer and any other kind the
 * retry cooldown.
 */
public final class TimedWriter implements U1.e_2 {
    public final int changed;
    public final int kind;
    public final long value;

    /**
     * The argument order is changed, kind, value.
     */
    public TimedWriter(int changed, int kind, long value) {
        this.changed = changed;
        this.kind = kind;
        this.value = value;
    }

    @Override // U1.e_2
    public final Object g(Object obj, Object obj2) {
        G.r_2 composer = (G.r_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored flags before they pass through G.d.g0.
        int flags = G.d.g0(this.changed | 1);
        switch (this.kind) {
            case 1:
                StatusWidgetsKt.divider(this.value, composer, flags);
                return Unit.INSTANCE;
            case 2:
                StageComposables.countdown(this.value, composer, flags);
                return Unit.INSTANCE;
            case 3:
                StageComposables.showAutoPassTimer(this.value, composer, flags);
                return Unit.INSTANCE;
            case 6:
                app.game.EventWheelComponents.EventTimeLeft(this.value, composer, flags);
                return Unit.INSTANCE;
            default:
                StageComposables.showRetryCooldown(this.value, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
