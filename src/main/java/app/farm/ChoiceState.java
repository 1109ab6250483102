package app.farm;

/**
 * Draft of one hero trio being picked in the squad dialog: the hero id per slot (0 or less is
 * empty), the slot under the cursor, the status line, the search text (value), whether the cursor
 * moves on after a pick and whether the same hero may stand twice.
 */
public final class ChoiceState {
    public final int[] slots;
    public int cursor;
    public String status;
    public String value;
    public boolean autoAdvance;
    public boolean repeatable;

    public ChoiceState(int[] slots, boolean autoAdvance, boolean repeatable) {
        this.slots = slots;
        this.cursor = 0;
        this.status = "";
        this.value = "";
        this.autoAdvance = autoAdvance;
        this.repeatable = repeatable;
    }

    /** True when the hero already stands in one of the slots. */
    public final boolean contains(int heroId) {
        for (int id : this.slots) {
            if (id == heroId) {
                return true;
            }
        }
        return false;
    }
}
