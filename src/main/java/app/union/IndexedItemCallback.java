/*
 * Maps an index to a list element. h unboxes an Integer, fetches that position from the captured
 * list, passes the element to the callback and returns Unit.
 */
package app.union;

import java.util.List;
import kotlin.Unit;

// NOTE: the data is a captured field and not strongly typed

public final class IndexedItemCallback implements U1.c_2 {
    public final int branch;
    public final kotlin.jvm.functions.Function1 callback;
    /**
     * Stored as Object and cast back to List on every call, so the constructor's List parameter is
     * the only type guard.
     */
    public final Object items;

    public IndexedItemCallback(kotlin.jvm.functions.Function1 callback, List items, int branch) {
        this.branch = branch;
        this.callback = callback;
        this.items = items;
    }

    @Override
    public final Object h(Object obj) {
        // Both branch values run the same lookup. An index outside the list makes List.get throw
        // before the callback runs.
        switch(branch) {
            case 0:
                int index = ((Integer) obj).intValue();
                List of1 = (List) items;
                Object selected = of1.get(index);
                this.callback.invoke(selected);
                return Unit.INSTANCE;
            default:
                int index2 = ((Integer) obj).intValue();
                List of2 = (List) items;
                Object selected2 = of2.get(index2);
                this.callback.invoke(selected2);
                return Unit.INSTANCE;
        }
    }
}
