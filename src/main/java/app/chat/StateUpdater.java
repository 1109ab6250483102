/*
 * Flow collector that writes a Boolean into a shared state. Index 0 works out from each layout
 * snapshot whether a lazy list is scrolled to its bottom. Any other index copies the second value
 * of a pair when its first value is true.
 */
package app.chat;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import app.flow.FlowCollector;
import app.lang.Pair;
import app.lazylist.LazyItemInfo;
import app.lazylist.ListLayoutSnapshot;
import app.runtime.MutableState2;

import java.util.List;

public final class StateUpdater implements FlowCollector {
    public final int index;
    public final MutableState2 state;

    public StateUpdater(MutableState2 mutableState2, int index) {
        this.index = index;
        this.state = mutableState2;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0:
                ListLayoutSnapshot layoutInfo = (ListLayoutSnapshot) obj;
                LazyItemInfo lastItem = (LazyItemInfo) CollectionsKt.lastOrNull((List) layoutInfo.visibleItems);
                // With no visible items the list counts as being at the bottom.
                boolean atBottom = true;
                // The list is at the bottom when the last item is visible and ends within the viewport.
                if (lastItem != null) {
                    int lastIndex = layoutInfo.totalItemsCount - 1;
                    // Eight units of overflow are tolerated. For example, with 20 items, last
                    // visible index 19, offset 900, size 120 and viewport end 1000, the sum 1020
                    // exceeds 1008, so the list is not at the bottom.
                    if (lastItem.index < lastIndex || lastItem.offset + lastItem.size > layoutInfo.viewportEndOffset + 8) {
                        atBottom = false;
                    }
                }
                Boolean b = atBottom;
                this.state.setValue(b);
                return Unit.INSTANCE;
            default:
                Pair pair = (Pair) obj;
                boolean booleanValue = ((Boolean) pair.first).booleanValue();
                boolean booleanValue2 = ((Boolean) pair.second).booleanValue();
                // When the first value is false, the state keeps its previous value.
                if (booleanValue) {
                    this.state.setValue(Boolean.valueOf(booleanValue2));
                }
                return Unit.INSTANCE;
        }
    }
}
