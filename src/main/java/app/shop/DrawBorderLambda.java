/*
 * Calls ShopUiKt.drawCell again with the assets, text measurer, cell view model, size and two
 * actions captured at construction, and returns Unit.
 */
package app.shop;

import kotlin.Unit;

public final class DrawBorderLambda implements U1.e_2 {
    public final ShopAssets assets;
    public final A0.K_2 textMeasurer;
    public final ShopCellVm cellVm;
    public final float sizeDp;
    public final U1.c_2 primaryAction;
    public final U1.c_2 secondaryAction;
    /**
     * Flags value whose lowest bit is forced on before g0 is applied; for example, 4 becomes 5.
     */
    public final int changed;

    public DrawBorderLambda(ShopAssets assets, A0.K_2 textMeasurer, ShopCellVm cellVm, float sizeDp, U1.c_2 primaryAction, U1.c_2 secondaryAction, int changed) {
        this.assets = assets;
        this.textMeasurer = textMeasurer;
        this.cellVm = cellVm;
        this.sizeDp = sizeDp;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        G.r_2 composer = (G.r_2) composerArg;
        ((Integer) changedArg).getClass();
        int updateChangedFlags = G.d.g0(this.changed | 1);
        ShopUiKt.drawCell(this.assets, this.textMeasurer, this.cellVm, this.sizeDp, this.primaryAction, this.secondaryAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
