/*
 * Recomposition callback chosen by `variant`. Variants 0 and 1 both redraw
 * `KvkScreens.renderHistory` with the stored list and selection callback. Any other value redraws
 * `KvkScreens.renderFactionList`. Every branch passes `changed` with bit 0 set.
 */
package app.kvk2;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FlowItemRenderer implements Function2 {
    public final int variant;
    public final List items;
    public final Function1 onSelect;
    public final int changed;

    public FlowItemRenderer(List items, Function1 onSelect, int changed, int variant) {
        this.variant = variant;
        this.items = items;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G.r_2 composer = (G.r_2) obj;
        // Read from the second argument but not used by any branch.
        int intValue = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                List list = this.items;
                Function1 function1 = this.onSelect;
                // Cases 0 and 1 take the same path, so both variants render the history view.
                KvkScreens.renderHistory(list, function1, composer, G.d.g0(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                List list2 = this.items;
                Function1 function12 = this.onSelect;
                KvkScreens.renderHistory(list2, function12, composer, G.d.g0(this.changed | 1));
                return Unit.INSTANCE;
            default:
                List list3 = this.items;
                Function1 function13 = this.onSelect;
                // Any `variant` other than 0 or 1, including negative values, lands here.
                KvkScreens.renderFactionList(list3, function13, composer, G.d.g0(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
