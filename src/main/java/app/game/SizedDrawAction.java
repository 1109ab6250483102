package app.game;

import kotlin.Unit;

/**
 * Restarts the rank medal with its place, size and the stored flags. Kinds 0 and 1 are the medal's two
 * exits and make the same call.
 */
public final class SizedDrawAction implements U1.e_2 {
    public final int place;
    public final float size;
    public final int changed;
    public final int kind;

    public SizedDrawAction(int place, float size, int changed, int kind) {
        this.place = place;
        this.size = size;
        this.changed = changed;
        this.kind = kind;
    }

    @Override // U1.e_2
    public final Object g(Object obj, Object obj2) {
        G.r_2 composer = (G.r_2) obj;
        ((Integer) obj2).intValue();
        StageComposables.RankMedal(this.place, this.size, composer, G.d.g0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
