/*
 * Holds one set of line-wrapping inputs and answers two questions for a flowing row of items. The
 * inputs are packed constraints, item and line limits, and main- and cross-axis spacing. wrapInfo
 * decides whether an item fits on the current line or forces a break, and recurses to test the
 * following line. ellipsisInfo builds the overflow indicator record for the last span of a
 * container. Both methods cast overflow to Counters.
 */
package app.compose.layout;

import app.compose.geometry.Offset;
import app.compose.measure.Measurable;
import app.compose.measure.Placeable;
import app.compose.span.Span;
import app.compose.tree.ChunkInfo;
import app.compose.unit.ConstraintBits;
import app.compose.util.IntHashing;
import kotlin.NoWhenBranchMatchedException;
import app.calc.PidRecord;
import kotlin.jvm.internal.Intrinsics;

public final class MeasureSearcher {
    public final long constraints;
    public final Object overflow;
    public final int crossAxisSpacing;
    public final int mainAxisSpacing;
    public final int maxItems;
    public final int maxLines;

    public MeasureSearcher(int i, Counters counters, long j, int i2, int i3, int i4) {
        this.maxItems = i;
        this.overflow = counters;
        this.constraints = j;
        this.maxLines = i2;
        this.mainAxisSpacing = i3;
        this.crossAxisSpacing = i4;
    }

    public MeasureSearcher(ChunkInfo chunkInfo, int i, int i2, int i3, int i4, long j) {
        this.overflow = chunkInfo;
        this.maxItems = i;
        this.maxLines = i2;
        this.mainAxisSpacing = i3;
        this.crossAxisSpacing = i4;
        this.constraints = j;
    }

    public PidRecord ellipsisInfo(Span span, boolean z, int i, int i2, int i3, int i4) {
        boolean z2 = false;
        if (!span.lastInContainer) {
            return null;
        }
        Counters counters = (Counters) this.overflow;
        // The ordinal from IntHashing picks the branch: 0 or 1 returns null, 2 or 3 builds a
        // record, and any other value reaches the throw at the end.
        int i5 = IntHashing.ordinalOf(2);
        PidRecord pidRecord = null;
        if (i5 == 0 || i5 == 1) {
            return null;
        }
        Offset offset;
        Measurable iNode = null;
        if (i5 == 2 || i5 == 3) {
            Placeable outNode;
            if (z) {
                iNode = counters.expandMeasurable;
                offset = counters.expandSize;
                outNode = counters.expandPlaceable;
            } else {
                // The collapse measurable is used only once i reaches minLines - 1 and i2 reaches
                // minCrossAxisSize. For example, minLines 3 needs i >= 2. Otherwise iNode stays
                // null and no record is built.
                if (i >= counters.minLines - 1 && i2 >= counters.minCrossAxisSize) {
                    iNode = counters.collapseMeasurable;
                }
                offset = counters.collapseSize;
                outNode = counters.collapsePlaceable;
            }
            if (iNode != null) {
                Intrinsics.checkNotNull(offset);
                pidRecord = new PidRecord(iNode, outNode, offset.packedValue);
            }
            if (pidRecord == null) {
                return null;
            }
            // The record is active when i is non-negative and either i4 is 0, or i4 is below
            // maxItems and i3 minus the high 32 bits of timestamp is not negative. For example, i3
            // 100, high half 40, i4 2 and maxItems 5 give true.
            if (i >= 0 && (i4 == 0 || (i3 - ((int) (pidRecord.timestamp >> 32)) >= 0 && i4 < this.maxItems))) {
                z2 = true;
            }
            pidRecord.active = z2;
            return pidRecord;
        }
        throw new NoWhenBranchMatchedException();
    }

    public Span wrapInfo(boolean z, int i, long j, Offset offset, int i2, int i3, int i4, boolean z2, boolean z3) {
        Offset ellipsisOffset;
        int i6 = i3 + i4;
        // A null item size, or a line index i2 that has reached maxLines, yields Span(true, true)
        // at once.
        if (offset == null) {
            return new Span(true, true);
        }
        Counters counters = (Counters) this.overflow;
        if (i2 >= this.maxLines) {
            return new Span(true, true);
        }
        long j2 = offset.packedValue;
        // If the item's low 32 bits exceed the low half of the remaining space j, no line can hold
        // it.
        if (((int) (j & 4294967295L)) - ((int) (j2 & 4294967295L)) < 0) {
            return new Span(true, true);
        }
        int i7 = this.mainAxisSpacing;
        int i8 = this.crossAxisSpacing;
        long j3 = this.constraints;
        int i9 = this.maxItems;
        // A break needs the line to already hold items (i != 0), and then either i has reached
        // maxItems or the item's high half exceeds j's. The first item of a line is never broken
        // off here.
        if (i != 0 && (i >= i9 || ((int) (j >> 32)) - ((int) (j2 >> 32)) < 0)) {
            // z2 marks a call that has already moved to a new line, so a second break reports
            // overflow instead of recursing again.
            if (z2) {
                return new Span(true, true);
            }
            // The next line gets the full maxWidth, and j's low half minus crossAxisSpacing and
            // i4. For example, 300 - 8 - 40 leaves 252.
            long a2 = Offset.pack(ConstraintBits.maxWidth(j3), (((int) (j & 4294967295L)) - i8) - i4);
            long a3 = Offset.pack(((int) (j2 >> 32)) - i7, (int) (j2 & 4294967295L));
            Span nextLine = wrapInfo(z, 0, a2, new Offset(a3), i2 + 1, i6, 0, true, false);
            return new Span(true, nextLine.lastInContainer);
        }
        int crossSize = (int) (j2 & 4294967295L);
        int max2 = Math.max(i4, crossSize) + i3;
        if (z3) {
            ellipsisOffset = null;
        } else {
            ellipsisOffset = counters.ellipsisSize(i2, max2, z);
        }
        // An ellipsis forces a break when one more item reaches maxItems, or when the remaining
        // high half cannot fit item, mainAxisSpacing and ellipsis together. For example, 100 - 60
        // - 8 - 40 = -8.
        if (ellipsisOffset != null && (i + 1 >= i9 || ((int) (j >> 32)) - ((int) (j2 >> 32)) - i7 - ((int) (ellipsisOffset.packedValue >> 32)) < 0)) {
            if (z3) {
                return new Span(true, true);
            }
            long a = Offset.pack(ConstraintBits.maxWidth(j3), (((int) (j & 4294967295L)) - i8) - Math.max(i4, crossSize));
            // The ellipsis is retried as the first item of the next line with z3 true, so it
            // cannot request another ellipsis.
            Span nextSpan = wrapInfo(false, 0, a, ellipsisOffset, i2 + 1, max2, 0, true, true);
            boolean b = nextSpan.lastInContainer;
            return new Span(b, b);
        }
        return new Span(false, false);
    }
}
