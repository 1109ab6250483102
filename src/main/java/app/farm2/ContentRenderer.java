package app.farm2;

import kotlin.Unit;

/** Restart lambda of StatusWidgetsKt.clickableCard: runs the card again with the same arguments. */
public final class ContentRenderer implements U1.e_2 {
    public final boolean highlighted;
    public final boolean enabled;
    public final U1.a_2 onClick;
    public final int changed;
    public final int defaults;

    public ContentRenderer(boolean highlighted, boolean enabled, U1.a_2 onClick, int changed, int defaults) {
        this.highlighted = highlighted;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        ((Integer) p2).intValue();
        StatusWidgetsKt.clickableCard(this.highlighted, this.enabled, this.onClick, (G.r_2) p1, G.d.g0(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
