/*
 * A bounty entry that hands its index and lazy text provider to BountyEntry, and also keeps them
 * along with a list of options.
 */
package app.tasks2;

import kotlin.jvm.functions.Function0;

import java.util.List;

public final class ChoiceItem extends BountyEntry {
    public final int index;
    public final Function0 textProvider;
    public final List options;

    public ChoiceItem(int i, Function0 textProvider, List options) {
        super(i, textProvider);
        this.index = i;
        this.textProvider = textProvider;
        this.options = options;
    }
}
