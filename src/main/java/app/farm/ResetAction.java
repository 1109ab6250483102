package app.farm;

import java.util.Arrays;

/**
 * "Close" of the squad dialog (kind 3): drops the unsaved draft, so the squad's current heroes
 * and an empty status line are shown again.
 */
public final class ResetAction implements U1.a_2 {
    public final SquadViewModel model;
    public final int kind;

    public ResetAction(SquadViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        SquadViewModel model = this.model;
        model.draft = Arrays.copyOf(model.current.heroIds, model.current.heroIds.length);
        model.selectedId = 0;
        model.status = "";
        model.notifyChanged();
        return H1.o_2.a;
    }
}
