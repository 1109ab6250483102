/*
 * Binds one resource with its index, group and item to CalculatorSections.drawStarStep, so the
 * step can be drawn later through invoke with only a composer and a change mask.
 */
package app.calc;

import app.functional.BinaryFunction;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

/**
 * Composable lambda that draws one star step of {@code resource}.
 */
public final class ResourceActionLambda implements BinaryFunction {
    public final PaintHolder resource;
    public final int index;
    public final int group;
    public final int item;
    public final int slot;

    public ResourceActionLambda(PaintHolder resource, int index, int group, int item, int slot) {
        this.resource = resource;
        this.index = index;
        this.group = group;
        this.item = item;
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer comp = (Composer) composer;
        int bits = ((Integer) changed).intValue();

        // Flags are derived from slot with its low bit forced on, so slot 2 gives 3 and slot 3
        // stays 3.
        int flags = ComposerUtils.changedFlags(slot | 1);
        CalculatorSections.drawStarStep(resource, index, group, item, comp, flags);
        return Unit.INSTANCE;
    }
}
