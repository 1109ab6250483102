package labels;

import app.farm.Choice;
import kotlin.Unit;

/**
 * The text of one choice in a dropdown menu, bold when it is the selected one. The last argument
 * is the lambda's kind; kind 1 is the only one used.
 */
public final class ChoiceLabel implements U1.e_2 {
    public final Choice choice;
    public final boolean selected;
    public final int kind;

    public ChoiceLabel(Choice choice, boolean selected, int kind) {
        this.choice = choice;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        G.r_2 composer = (G.r_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            D.H0_2.b(this.choice.choiceTitle, null, 0L, 0L, null, this.selected ? F0.k_2.h : null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
