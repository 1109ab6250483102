package app.farm;

import kotlin.Unit;

/**
 * The picks of the squad dialog, chosen by kind: 0 takes the hero out of the tapped slot of the draft
 * (the slot shows empty), 1 selects the saved build whose id the selector hands over.
 */
public final class SquadPickAction implements U1.c_2 {
    public final SquadViewModel model;
    public final int kind;

    public SquadPickAction(SquadViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object h(Object value) {
        SquadViewModel model = this.model;
        if (this.kind == 0) {
            int slot = ((Integer) value).intValue();
            if (slot >= 0 && slot < model.draft.length) {
                model.draft[slot] = 0;
            }
        } else {
            model.selectedId = Integer.parseInt((String) value);
        }
        model.notifyChanged();
        return Unit.INSTANCE;
    }
}
