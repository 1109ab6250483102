/*
 * Supplier over a LazyListState. Index 0 returns the current layout info, and any other index
 * reports whether the last visible item is within the final two positions.
 */
package app.chat;

import app.functional.Function0;
import app.lazylist.LazyItemInfo;
import app.lazylist.LazyListState;
import app.lazylist.ListLayoutSnapshot;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class UnreadCountCheck implements U1.a_2 {
    public final int index;
    public final LazyListState listState;

    public UnreadCountCheck(LazyListState lazyListState, int index) {
        this.index = index;
        this.listState = lazyListState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.listState.getLayoutInfo();
            default:
                ListLayoutSnapshot layoutInfo = this.listState.getLayoutInfo();
                LazyItemInfo lastItem = (LazyItemInfo) CollectionsKt.lastOrNull((List) layoutInfo.visibleItems);
                boolean nearEnd = false;
                // With no visible items but a non-empty list, lastIndex is 0, so the result is
                // true only for two or fewer items.
                int lastIndex = lastItem != null ? lastItem.index : 0;
                int total = layoutInfo.totalItemsCount;
                // An empty list counts as being at the end; otherwise the last two items are close enough.
                if (total != 0) {
                    total -= 2;
                    // For example, with 10 items a last visible index of 8 gives 8 >= 8, which is
                    // true, while index 7 gives false.
                    if (lastIndex >= total) {
                        nearEnd = true;
                    }
                } else {
                    nearEnd = true;
                }
                return nearEnd;
        }
    }
}
