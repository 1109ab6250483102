package app.farm2;

import kotlin.Unit;

/** Restart lambda of StatusWidgetsKt.progressBar: runs the bar again with the same arguments. */
public final class LayoutRenderer implements U1.e_2 {
    public final float progress;
    public final S.q_2 modifier;
    public final int changed;
    public final int kind;

    public LayoutRenderer(float progress, S.q_2 modifier, int changed, int kind) {
        this.progress = progress;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        ((Integer) p2).intValue();
        StatusWidgetsKt.progressBar(this.progress, this.modifier, (G.r_2) p1, G.d.g0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
