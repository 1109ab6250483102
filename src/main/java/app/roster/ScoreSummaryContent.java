package app.roster;

import kotlin.Unit;

/**
 * Click of a dropdown menu item: closes the menu (its expanded state goes false), then runs the
 * item's action. Kinds 0 and 1 are the two menus of ScreenContent and act the same.
 */
public final class ScoreSummaryContent implements U1.a_2 {
    public final U1.a_2 action;
    public final G.g0_2 expanded;
    public final int kind;

    public ScoreSummaryContent(U1.a_2 action, G.g0_2 expanded, int kind) {
        this.action = action;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.expanded.setValue(Boolean.FALSE);
        this.action.a();
        return Unit.INSTANCE;
    }
}
