/*
 * Maps list indexes to items, keys and rendered content. getItem first looks in the pinned array,
 * offset by pinnedItems.e, then asks the section found in itemsState.intervalList, and falls back
 * to an ItemPlaceholder. renderItem builds change bits, then either calls composer.U() or renders
 * through ShopComposables.StateBoundContent, and attaches a LazyItemWrapper so the same call can
 * run again.
 */
package ui.lazylist;

import app.battle.flow.IntervalInfo;
import app.farm.ShopComposables;
import app.lambda.ItemRenderLambda;
import app.security.SectionEntry;
import app.sync.ItemPlaceholder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LazyItemProvider {
    public final SyncAction itemsBlock;
    public final LazyItemsHost itemsState;
    public final LazyStatePair slotTable;
    public final B.l_2 pinnedItems;

    public LazyItemProvider(SyncAction itemsBlock,
                            LazyItemsHost itemsState,
                            LazyStatePair slotTable,
                            B.l_2 pinnedItems) {
        this.itemsBlock = itemsBlock;
        this.itemsState = itemsState;
        this.slotTable = slotTable;
        this.pinnedItems = pinnedItems;
    }

    public final Object getItem(int index) {
        int pinnedCount = this.pinnedItems.e;
        int pinnedIdx = index - pinnedCount;
        Object pinnedItem = null;

        // Example: with e = 2 and an array of length 3, index 4 gives pinnedIdx 2 and returns
        // arr[2], while index 1 gives -1 and is skipped. A null slot also falls through.
        if (pinnedIdx >= 0 && pinnedIdx <= ((Object[]) this.pinnedItems.g).length - 1) {
            Object[] arr = (Object[]) this.pinnedItems.g;
            pinnedItem = arr[pinnedIdx];
        }

        if (pinnedItem != null) {
            return pinnedItem;
        }

        IntervalInfo info = this.itemsState.intervalList.d(index);
        // info.start is subtracted so the section's function receives a position counted from the
        // start of its own section.
        int localIdx = index - info.start;
        SectionEntry entry = info.entry;
        Function1 key = (Function1) entry.key;

        if (key != null) {
            Object keyValue = key.invoke(localIdx);
            if (keyValue != null) {
                return keyValue;
            }
        }
        return new ItemPlaceholder(index);
    }

    public final void renderItem(int index,
                                 Object item,
                                 G.r_2 composer,
                                 int changed) {
        int dirty;

        composer.c0(-462424778);
        // Биты изменений: индекс, элемент и сам провайдер.
        if ((changed & 6) == 0) {
            dirty = (composer.e(index) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= composer.i(item) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= composer.g(this) ? 256 : 128;
        }

        // 147 is 1|2|16|128, so the result 146 means all three fields read as unchanged and bit 1
        // is clear; only then, and if composer.E() is true, is rendering skipped.
        if ((dirty & 147) == 146 && composer.E()) {
            composer.U();
        } else {
            // The shifts swap the fields to match StateBoundContent's argument order: the item's
            // 16/32 become 2/4, and the index's 2/4 become 16/32.
            ShopComposables.StateBoundContent(item, index, this.itemsBlock.actionState, O.f.b(-824725566, new ItemRenderLambda(this, index, 4), composer), composer, dirty >> 3 & 14 | 3072 | dirty << 3 & 112);
        }

        G.x0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // The wrapper keeps the original changed value, not dirty, for the later call.
            endRestartGroup.d = new LazyItemWrapper(this, index, item, changed);
        }
    }

    public final int getItemCount() {
        return this.itemsState.intervalList.e;
    }

    public final Object getKey(int index) {
        IntervalInfo info = this.itemsState.intervalList.d(index);
        return ((Function1) info.entry.type).invoke(index - info.start);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hash depend only on itemsState, so providers over the same host compare
        // equal whatever their other fields hold.
        return (this == other) || ((other instanceof LazyItemProvider)
                && Intrinsics.areEqual(this.itemsState, ((LazyItemProvider) other).itemsState));
    }

    @Override
    public final int hashCode() {
        return this.itemsState.hashCode();
    }
}
