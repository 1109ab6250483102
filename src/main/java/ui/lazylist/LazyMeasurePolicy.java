/*
 * Measures a single list item by index for the lazy layout. The constructor copies the layout
 * parameters and derives eComputeScrollMetrics from widthBuckets. measureItem takes the item and
 * key from the provider and reuses the measured list cached for that index on
 * aApplySpacingToMeasuredItem, or measures and caches it first. It then bundles the result with
 * spacing, layout direction and the stored parameters into a Flags value. $itemsState and
 * aApplySpacingToMeasuredItem hold the same object.
 */
package ui.lazylist;

import androidx.compose.foundation.lazy.layout.a_2;
import androidx.compose.ui.unit.LayoutDirection;

import app.compose.Alignment3;
import app.compose.Spacing;
import app.farm.BotScreens;
import app.layout.PlaceableProvider;
import app.measure.ConstraintBits;
import app.sync.ItemsState;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class LazyMeasurePolicy {
    public final boolean $isVertical;
    public final boolean $verticallyCenteredTextForPrecedingTwoRows;
    public final int $itemCount;
    public final LazyItemProvider $itemProvider;
    public final ItemsState $itemsState;
    public final int $spacing;
    public final Spacing $state;
    public final Alignment3 $this;
    public final long $widthBuckets;
    public final ItemsState aApplySpacingToMeasuredItem;
    public final int bUpdateFixedHeaderCards;
    public final int dBuildStickyCardViews;
    public final long eComputeScrollMetrics;
    public final SyncAction fPaintChartBackground;

    /**
     * Parameters do not line up with field names: parent sets $isVertical, i sets
     * bUpdateFixedHeaderCards, crossAxisSize sets dBuildStickyCardViews and constraints sets
     * $widthBuckets, while widthBuckets only feeds eComputeScrollMetrics.
     */
    public LazyMeasurePolicy(long widthBuckets,
                             boolean parent,
                             LazyItemProvider itemProvider,
                             ItemsState itemsState,
                             int itemCount,
                             int spacing,
                             Spacing state,
                             Alignment3 $this,
                             boolean verticallyCenteredTextForPrecedingTwoRows,
                             int i,
                             int crossAxisSize,
                             long constraints,
                             SyncAction measureScope) {
        this.$isVertical = parent;
        this.$itemsState = itemsState;
        this.$itemCount = itemCount;
        this.$spacing = spacing;
        this.$state = state;
        this.$this = $this;
        this.$verticallyCenteredTextForPrecedingTwoRows = verticallyCenteredTextForPrecedingTwoRows;
        this.bUpdateFixedHeaderCards = i;
        this.dBuildStickyCardViews = crossAxisSize;
        this.$widthBuckets = constraints;
        this.fPaintChartBackground = measureScope;
        this.$itemProvider = itemProvider;
        this.aApplySpacingToMeasuredItem = itemsState;

        // Only the cross axis is bounded. When vertical, the max width comes from widthBuckets and
        // the height is Integer.MAX_VALUE; when horizontal, it is the reverse.
        this.eComputeScrollMetrics = BotScreens.createMaxConstraints(
                parent ? ConstraintBits.maxWidth(widthBuckets) : Integer.MAX_VALUE,
                !parent ? ConstraintBits.maxHeight(widthBuckets) : Integer.MAX_VALUE,
                5
        );
    }

    public final Flags measureItem(long constraints, int index) {
        Object item = this.$itemProvider.getItem(index);
        Object key = this.$itemProvider.getKey(index);

        // Измеренные элементы кэшируются по индексу.
        List toList = (List) this.aApplySpacingToMeasuredItem.cache.get(index);
        // On a cache hit, the list measured by an earlier call is returned as is, whatever
        // constraints this call receives.
        if (toList == null) {
            // The item and key are fetched again from the cache's own provider, and the factory's
            // lambda for them is what the layout measures.
            LazyItemProvider itemProvider = this.aApplySpacingToMeasuredItem.provider;
            Object item2 = itemProvider.getItem(index);
            Object key2 = itemProvider.getKey(index);
            Function2 lambda = this.aApplySpacingToMeasuredItem.factory.create(item2, index, key2);
            List placeables = this.aApplySpacingToMeasuredItem.layout.measureItems(item2, lambda);

            List measured = new ArrayList(placeables.size());
            for (Object placeable : placeables) {
                // Every placeable is measured with the same constraints, and list order is kept.
                measured.add(((PlaceableProvider) placeable).measure(constraints));
            }
            this.aApplySpacingToMeasuredItem.cache.put(index, measured);
            toList = measured;
        }

        // Example: with $itemCount 5 and $spacing 8, indexes 0 to 3 get 8 and index 4 gets 0.
        int contentPadding = (index == this.$itemCount - 1) ? 0 : this.$spacing;

        // The layout direction is read on every call rather than fixed at construction.
        LayoutDirection effectiveDir = this.$itemsState.layout.getLayoutDirection();

        a_2 conv = this.fPaintChartBackground.convertToLazyLayoutItemProvider;

        boolean isVertical = this.$isVertical;
        int bUpdateFixedHeaderCards = this.bUpdateFixedHeaderCards;
        boolean verticallyCenteredTextForPrecedingTwoRows = this.$verticallyCenteredTextForPrecedingTwoRows;
        Spacing rowSize = this.$state;
        Alignment3 paddingStart = this.$this;
        int dBuildStickyCardViews2 = this.dBuildStickyCardViews;
        long measurementDiff = this.$widthBuckets;
        // Flags receives both the stored $widthBuckets value and this call's constraints as
        // separate arguments.
        return new Flags(
                index,
                toList,
                isVertical,
                rowSize,
                paddingStart,
                effectiveDir,
                verticallyCenteredTextForPrecedingTwoRows,
                bUpdateFixedHeaderCards,
                dBuildStickyCardViews2,
                contentPadding,
                measurementDiff,
                item,
                key,
                conv,
                constraints
        );
    }
}
