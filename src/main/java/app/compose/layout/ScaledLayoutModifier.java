/*
 * A layout modifier that fixes the child's size to a fraction of the incoming maximum on each
 * bounded axis that direction does not exclude. It then reports the child's measured size and
 * places the child with a PlacementBlock.
 */
package app.compose.layout;

import app.collections.EmptyMap;
import app.compose.lambda.PlacementBlock;
import app.compose.measure.Measurable;
import app.compose.measure.MeasureResult;
import app.compose.measure.MeasureScope;
import app.compose.measure.Placeable;
import app.compose.modifier.Modifier1;
import app.compose.node.LayoutModifier;
import app.compose.unit.ConstraintBits;
import app.farm.BotScreens;
import app.kvk.CharacterResetDialogKt;

public final class ScaledLayoutModifier extends Modifier1 implements LayoutModifier {
    public float fraction;
    public int direction;

    @Override // app.compose.node.LayoutModifier
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        int minWidth;
        int maxWidth;
        int minHeight;
        int maxHeight;
        // direction 1 leaves the width untouched, direction 2 the height
        if (!ConstraintBits.hasBoundedWidth(j) || this.direction == 1) {
            minWidth = ConstraintBits.minWidth(j);
            maxWidth = ConstraintBits.maxWidth(j);
        } else {
            // maxWidth × fraction is rounded, clamped into [minWidth, maxWidth] and used as both
            // bounds. For example, max 400, min 0 and fraction 0.5 fix the width at 200, while
            // fraction 2 clamps to 400.
            int round = Math.round(ConstraintBits.maxWidth(j) * this.fraction);
            minWidth = CharacterResetDialogKt.coerceInInt(round, ConstraintBits.minWidth(j), ConstraintBits.maxWidth(j));
            maxWidth = minWidth;
        }
        if (!ConstraintBits.hasBoundedHeight(j) || this.direction == 2) {
            minHeight = ConstraintBits.minHeight(j);
            maxHeight = ConstraintBits.maxHeight(j);
        } else {
            // The height uses the same rounding and clamping, based on maxHeight.
            int round2 = Math.round(ConstraintBits.maxHeight(j) * this.fraction);
            minHeight = CharacterResetDialogKt.coerceInInt(round2, ConstraintBits.minHeight(j), ConstraintBits.maxHeight(j));
            maxHeight = minHeight;
        }
        final Placeable placeable = measurable.measure(BotScreens.createConstraints(minWidth, maxWidth, minHeight, maxHeight));
        int width = placeable.width;
        int height = placeable.height;
        PlacementBlock block = new PlacementBlock(placeable, 8);
        // The result reports no alignment lines, and its size is the placeable's own width and
        // height.
        return measureScope.layout(width, height, EmptyMap.INSTANCE, block);
    }
}
