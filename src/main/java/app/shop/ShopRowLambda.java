/*
 * Stores a view model, tab, slot, good id, enabled flag and label, and replays them into
 * ShopDialogs.cellRow on the composer it receives.
 */
package app.shop;

import kotlin.Unit;

public final class ShopRowLambda implements U1.e_2 {
    public final ShopAssets viewModel;
    public final ShopConfigLoader tab;
    public final int slot;
    public final long goodId;
    public final boolean enabled;
    public final String label;
    public final int index;

    public ShopRowLambda(ShopAssets viewModel, ShopConfigLoader tab, int slot, long goodId, boolean enabled, String label, int index) {
        this.viewModel = viewModel;
        this.tab = tab;
        this.slot = slot;
        this.goodId = goodId;
        this.enabled = enabled;
        this.label = label;
        this.index = index;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        G.r_2 composer = (G.r_2) composerArg;
        // index gets its lowest bit set before G.d.g0, so 2 becomes 3. changedArg is not used.
        int changed = G.d.g0(this.index | 1);
        ShopDialogs.cellRow(this.viewModel, this.tab, this.slot, this.goodId, this.enabled, this.label, composer, changed);
        return Unit.INSTANCE;
    }
}
