package app.calc;

import java.util.List;

/** Keyed group with a label and its entries (pairs of resource key and label). */
public final class RewardGroup {
    public final String key;
    public final String label;
    public final List items;

    /**
     * The list is stored as passed in, so later changes to it show through this group.
     */
    public RewardGroup(String key, String label, List items) {
        this.key = key;
        this.label = label;
        this.items = items;
    }
}
