package ui;

import G.g0_2;

import app.farm.Choice;
import kotlin.Unit;

/**
 * Click on a choice in a dropdown menu: hands the choice's id to the pick callback and closes the
 * menu. The last argument is the lambda's kind; kind 28 is the only one used.
 */
public final class ActionTask implements U1.a_2 {
    public final U1.c_2 onPick;
    public final Choice choice;
    public final g0_2 expanded;
    public final int kind;

    public ActionTask(U1.c_2 onPick, Choice choice, g0_2 expanded, int kind) {
        this.onPick = onPick;
        this.choice = choice;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onPick.h(this.choice.choiceId);
        this.expanded.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
