package actions;

import kotlin.Unit;

/**
 * Tap on a step of the hero's star-step dropdown: closes the menu and selects the step's index.
 */
public final class SelectPresetAction implements U1.a_2 {
    public final int index;
    public final G.g0_2 expanded;
    public final G.g0_2 selected;

    public SelectPresetAction(int index, G.g0_2 expanded, G.g0_2 selected) {
        this.index = index;
        this.expanded = expanded;
        this.selected = selected;
    }

    @Override
    public final Object a() {
        this.expanded.setValue(Boolean.FALSE);
        this.selected.setValue(Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
