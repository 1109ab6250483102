package app.game;

import kotlin.Unit;

/**
 * Flow-row content of CloseDialogContent variant 0: variant 1 puts the close button in the row,
 * with the expanded flag passed on.
 */
public final class LandComposable implements U1.f {
    public final int variant;
    public final boolean expanded;

    public LandComposable(int variant, boolean expanded) {
        this.variant = variant;
        this.expanded = expanded;
    }

    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        G.r_2 composer2 = (G.r_2) composer;
        int flags = ((Number) changed).intValue();
        if ((flags & 17) == 16 && composer2.E()) {
            composer2.U();
            return Unit.INSTANCE;
        }
        return new CloseDialogContent(this.variant, this.expanded).g(composer2, 0);
    }
}
