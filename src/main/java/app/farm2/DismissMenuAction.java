package app.farm2;

import kotlin.Unit;

/** Closes the dropdown of StatusWidgetsKt.dropdownSelector: sets its expanded flag to false. */
public final class DismissMenuAction implements U1.a_2 {
    public final G.g0_2 expanded;
    public final int kind;

    public DismissMenuAction(G.g0_2 expanded, int kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.expanded.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
