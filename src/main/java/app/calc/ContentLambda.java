/*
 * Wraps one call to GameWidgets.drawRewardsSection as a two-argument function, replaying it with
 * the captured state, item list and padding whenever a composer is supplied.
 */
package app.calc;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ContentLambda implements Function2 {
    public final int flags;
    public final GameState state;
    public final int kind;
    public final float padding;
    public final List items;
    public final int changedBits;

    /**
     * The last argument becomes kind, i becomes changedBits and i2 becomes flags.
     */
    public ContentLambda(GameState calcViewModel, List list, float f, int i, int i2, int i3) {
        this.kind = i3;
        this.state = calcViewModel;
        this.items = list;
        this.padding = f;
        this.changedBits = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the identical draw call, so kind does not change what is drawn. In
        // each branch changedBits gets bit 0 set before passing through G.d.g0.
        switch (this.kind) {
            case 0:
                G.r_2 composer = (G.r_2) obj;
                ((Integer) obj2).getClass();
                int longBits = G.d.g0(this.changedBits | 1);
                GameWidgets.drawRewardsSection(this.state, this.items, this.padding, composer, longBits, this.flags);
                return Unit.INSTANCE;
            default:
                G.r_2 composer2 = (G.r_2) obj;
                ((Integer) obj2).getClass();
                int longBits2 = G.d.g0(this.changedBits | 1);
                GameWidgets.drawRewardsSection(this.state, this.items, this.padding, composer2, longBits2, this.flags);
                return Unit.INSTANCE;
        }
    }
}
