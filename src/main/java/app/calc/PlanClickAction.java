package app.calc;

import runtime.MutableState;

/**
 * The level a goal card plans up to: the typed text and its bounds. The text starts at the highest
 * level reachable; level() is the typed level kept within min and max.
 */
public final class PlanClickAction {
    public final long min;
    public final long max;
    public final long value;
    public final MutableState text;
    public final MutableState state;
    public final MutableState searchText;

    public PlanClickAction(long min, long max) {
        this.min = min;
        this.max = max;
        this.value = max;
        this.text = (MutableState) G.d.mutableStateOf(String.valueOf(max));
        // The field, the reset actions and the typing handler all reach the one text state.
        this.state = this.text;
        this.searchText = this.text;
    }

    /** The typed level within min and max; text that is not a number gives max. */
    public final long level() {
        long typed;
        try {
            typed = Long.parseLong(((String) this.text.getValue()).trim());
        } catch (NumberFormatException e) {
            return this.max;
        }
        return Math.max(this.min, Math.min(this.max, typed));
    }
}
