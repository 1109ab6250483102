package app.game;

import java.util.Set;
import runtime.MutableState;

/**
 * The character picker's state: the player ids ticked so far, kept in a Compose state so the
 * picker redraws when it changes.
 */
public final class PickerState {
    public final MutableState<Set> selection;

    public PickerState(MutableState<Set> selection) {
        this.selection = selection;
    }

    public final Set selected() {
        return this.selection.getValue();
    }
}
