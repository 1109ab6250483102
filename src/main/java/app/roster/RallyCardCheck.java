package app.roster;

import app.farm.FarmViewModel;
import app.farm.TaskState;
import kotlin.jvm.internal.Intrinsics;

/**
 * Card test for FarmViewModel.findCardForAction. Kind 2 finds an idle card that joins rallies at
 * the given level (its slot's stars); any other kind an idle card on the slot numbered level.
 */
public final class RallyCardCheck implements U1.c_2 {
    public final int level;
    public final int kind;
    public final FarmViewModel farm;

    public RallyCardCheck(int level, int kind, FarmViewModel farm) {
        this.level = level;
        this.kind = kind;
        this.farm = farm;
    }

    @Override
    public final Object h(Object obj) {
        TaskState card = (TaskState) obj;
        Intrinsics.checkNotNullParameter(card, "it");
        if (card.running || card.location == null) {
            return Boolean.FALSE;
        }
        if (this.kind == 2) {
            return Boolean.valueOf(card.location.joinRally && card.location.stars == this.level);
        }
        return Boolean.valueOf(card.location.slot == this.level);
    }
}
