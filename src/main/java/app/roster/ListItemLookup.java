/*
 * A one-argument lambda over a list. For every variant it reads the element at the given position
 * and returns null, so the only effect is the list's index check.
 */
package app.roster;

import java.util.List;

public final class ListItemLookup extends kotlin.jvm.internal.Lambda<Object> implements U1.c_2 {
    public final int variant;
    public final List items;

    public ListItemLookup(int variant, List items) {
        super(1);
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object h(Object position) {
        // All five branches are identical, so the variant does not change the outcome.
        switch (this.variant) {
            case 0: {
                int index = ((Number) position).intValue();
                // The element is discarded. Under the List contract get throws
                // IndexOutOfBoundsException for an index below 0 or at or past size().
                this.items.get(index);
                return null;
            }
            case 1: {
                int index = ((Number) position).intValue();
                this.items.get(index);
                return null;
            }
            case 2: {
                int index = ((Number) position).intValue();
                this.items.get(index);
                return null;
            }
            case 3: {
                int index = ((Number) position).intValue();
                this.items.get(index);
                return null;
            }
            default: {
                int index = ((Number) position).intValue();
                this.items.get(index);
                return null;
            }
        }
    }
}
