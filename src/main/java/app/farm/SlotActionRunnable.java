package app.farm;

import app.resources.LanguageRegistry;

/**
 * The buttons under the trio picker: kind 1 clears the slot under the cursor, 2 saves the trio into
 * the squad's draft, 3 closes the picker, dropping picks not saved (the trio is put back from the
 * draft).
 */
public final class SlotActionRunnable implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ChoiceState choice;
    public final SquadViewModel model;

    public SlotActionRunnable(int kind, ChoiceState choice, SquadViewModel model) {
        this.kind = kind;
        this.choice = choice;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        ChoiceState choice = this.choice;
        SquadViewModel model = this.model;
        switch (this.kind) {
            case 1:
                choice.slots[choice.cursor] = 0;
                choice.status = LanguageRegistry.format("Слот {0} очищен.", choice.cursor + 1);
                model.refresh();
                break;
            case 2:
                model.commit(choice);
                break;
            default:
                int count = Math.min(choice.slots.length, model.draft.length);
                System.arraycopy(model.draft, 0, choice.slots, 0, count);
                choice.cursor = 0;
                choice.status = "";
                model.refresh();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
