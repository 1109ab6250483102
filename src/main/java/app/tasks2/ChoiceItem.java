package app.tasks2;

import app.functional.Provider;

import java.util.List;

/**
 * Pairs a choice index with its label text provider and option list.
 */
public final class ChoiceItem extends BountyEntry {
    public final int index;
    public final Provider textProvider;
    public final List options;

    public ChoiceItem(int i, Provider textProvider, List options) {
        super(i, textProvider);
        this.index = i;
        this.textProvider = textProvider;
        this.options = options;
    }
}
