package app.tasks2;

import kotlin.Unit;

/**
 * Restart of RoyalChestUi.drawChestDetail with the arguments it was composed with. The variant tells
 * which return of drawChestDetail set it (0: no chest of typeId, 1: the detail drawn); both restart alike.
 */
public final class QueueAction implements U1.e_2 {
    public final State state;
    public final int typeId;
    public final U1.c_2 onSelect;
    public final int changed;
    public final int variant;

    public QueueAction(State state, int typeId, U1.c_2 onSelect, int changed, int variant) {
        this.state = state;
        this.typeId = typeId;
        this.onSelect = onSelect;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        RoyalChestUi.drawChestDetail(this.state, this.typeId, this.onSelect, (G.r_2) p1, G.d.g0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
