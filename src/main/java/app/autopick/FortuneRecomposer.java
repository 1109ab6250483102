/*
 * Recomposition callback that keeps one payload, a long token and a flag value. On each call it
 * hands the payload, token and composer to one of five drawing functions chosen by kind. It always
 * returns Unit.
 */
package app.autopick;

import app.farm.ApiHelpers;
import app.farm.DrawerContent;
import app.union.UnionQuestActive;
import app.union.UnionQuestViewsKt;
import garvavik.BattleComposables;
import garvavik.GarvaVikCross;
import garvavik.GarvaVikInvasion;
import garvavik.GarvaVikState;
import kotlin.Unit;

/** Recomposition callback shared by several composables; {@code kind} selects which one is redrawn. */
public final class FortuneRecomposer implements U1.e_2 {
    public final int kind;
    public final Object payload;
    public final long token;
    public final int flags;

    /**
     * The constructor takes payload, token, flags and kind in that order, which differs from the
     * field order; callers must pass kind last.
     */
    public FortuneRecomposer(Object payload, long token, int flags, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.token = token;
        this.flags = flags;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        int kind = this.kind;
        G.r_2 c = (G.r_2) composer;
        ((Integer) changed).intValue();
        // Every branch sets the lowest bit of flags before G.d.g0, so a stored 6 enters it as 7;
        // the changed argument itself is only unboxed.
        int i = flags;
        // Kind 0 draws an EventWindow, 1 quest progress, 2 a throne card and 3 castle status. Any
        // other value falls to the GarvaVikState card. The payload must match the kind or the cast
        // throws ClassCastException.
        switch (kind) {
            case 0:
                {
                    int changed2 = G.d.g0(i | 1);
                    DrawerContent.drawEventWindow((EventWindow) payload, token, c, changed2);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed2 = G.d.g0(i | 1);
                    UnionQuestViewsKt.drawQuestProgress((UnionQuestActive) payload, token, c, changed2);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int changed2 = G.d.g0(i | 1);
                    BattleComposables.drawThroneCard((GarvaVikCross) payload, token, c, changed2);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int changed2 = G.d.g0(i | 1);
                    BattleComposables.renderCastleStatus((GarvaVikInvasion) payload, token, c, changed2);
                    return Unit.INSTANCE;
                }
            // Any kind of 4 or above, or below 0, ends here. An unknown kind is therefore not
            // rejected, but it needs a GarvaVikState payload.
            default:
                {
                    int changed2 = G.d.g0(i | 1);
                    ApiHelpers.showThroneCard((GarvaVikState) payload, token, c, changed2);
                    return Unit.INSTANCE;
                }
        }
    }
}
