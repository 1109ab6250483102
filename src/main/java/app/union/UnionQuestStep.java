/*
 * Composable restart body for one quest row. Each call forwards the captured session, the slot
 * entry, both positions, the mode, the four flags and the onDone callback to
 * UnionQuestViewsKt.drawQuestRow, together with the given composer.
 */
package app.union;

import kotlin.Unit;

public final class UnionQuestStep implements U1.e_2 {
    public final UnionQuestsState session;
    /**
     * A single slot entry, not a list, despite the plural name.
     */
    public final UnionQuestSlot quests;
    public final int slot;
    public final int index;
    public final UnionQuestPlanRow mode;
    public final boolean autoStart;
    public final boolean force;
    public final boolean silent;
    public final boolean dismissable;
    public final U1.e_2 onDone;
    public final int flags;

    public UnionQuestStep(
        UnionQuestsState session,
        UnionQuestSlot quests,
        int slot,
        int index,
        UnionQuestPlanRow mode,
        boolean autoStart,
        boolean force,
        boolean silent,
        boolean dismissable,
        U1.e_2 onDone,
        int flags
    ) {
        this.session = session;
        this.quests = quests;
        this.slot = slot;
        this.index = index;
        this.mode = mode;
        this.autoStart = autoStart;
        this.force = force;
        this.silent = silent;
        this.dismissable = dismissable;
        this.onDone = onDone;
        this.flags = flags;
    }

    @Override
    public final Object g(Object arg1, Object arg2) {
        final G.r_2 composer = (G.r_2) arg1;
        // The second argument is unboxed but not used.
        int unused = ((Integer) arg2).intValue();
        // flags is ORed with 1 and passed through G.d.g0 before the call; e.g. flags 6 becomes 7
        // first.
        int changed = G.d.g0(this.flags | 1);
        UnionQuestViewsKt.drawQuestRow(this.session, this.quests, this.slot, this.index, this.mode, this.autoStart, this.force, this.silent, this.dismissable, this.onDone, composer, changed);
        return Unit.INSTANCE;
    }
}
