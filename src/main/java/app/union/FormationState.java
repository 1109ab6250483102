package app.union;

import java.util.List;

/**
 * The formation as the game has it: its squad slots.
 */
public final class FormationState {
    public final List slots;

    public FormationState(List slots) {
        this.slots = slots;
    }
}
