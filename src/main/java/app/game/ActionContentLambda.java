/*
 * Holds eight captured arguments and a changed mask, and forwards them to one of two composable
 * functions when g is called with a composer and an integer. classId 0 casts the slots to six
 * strings, a U1.c_2 and a modifier for StageComposables.showTitledRow. Any other value casts them
 * to the shop kind, components, character, state, target, config loader, pane data and a U1.a_2
 * for ShopScreens2.ShopContent. Each cast is by position, so slot order must match the target's
 * parameter order.
 */
package app.game;

import app.bootstrap.AppComponents;
import app.license.GameCharacter;
import app.shop.PaneData;
import app.shop.ShopConfigLoader;
import app.shop.ShopKind;
import app.shop.ShopScreens2;
import app.shop.ShopState;
import app.shop.ShopTarget;
import kotlin.Unit;

public final class ActionContentLambda implements U1.e_2 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    /**
     * Mask captured at construction; g sets bit 0 before passing it through G.d.g0, so a stored 4
     * goes in as 5.
     */
    public final int $changed;

    public ActionContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.$changed = changed;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        switch (this.classId) {
            case 0: {
                G.r_2 composer = (G.r_2) p1;
                ((Integer) p2).intValue();
                int changedFlags = G.d.g0(this.$changed | 1);
                StageComposables.showTitledRow((String) this.first, (String) this.second, (String) this.third, (String) this.fourth, (String) this.fifth, (String) this.sixth, (U1.c_2) this.seventh, (app.compose.ui.Modifier2) this.eighth, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Every classId other than 0 lands here, so an unexpected id still reaches ShopContent
            // with the same positional casts.
            default: {
                G.r_2 composer = (G.r_2) p1;
                ((Integer) p2).intValue();
                int changedFlags = G.d.g0(this.$changed | 1);
                ShopScreens2.ShopContent((ShopKind) this.first, (AppComponents) this.second, (GameCharacter) this.third, (ShopState) this.fourth, (ShopTarget) this.fifth, (ShopConfigLoader) this.sixth, (PaneData) this.seventh, (U1.a_2) this.eighth, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
