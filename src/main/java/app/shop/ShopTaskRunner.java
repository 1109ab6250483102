/*
 * No-argument action that runs one of two ShopManager calls for a VIP build, chosen by the
 * constructor that made it. Both calls pass the pane's VIP level.
 */
package app.shop;

import app.bootstrap.AppComponents;
import kotlin.Unit;

public final class ShopTaskRunner implements U1.a_2 {

    // 0 runs the build itself, any other value runs it by its id
    public final int mode;
    public final AppComponents shopData;
    public final ShopTarget config;
    public final VipBuild state;
    public final PaneData data;

    /**
     * Argument order selects the mode: PaneData before VipBuild gives mode 1, which requests the
     * shop load by the build's id.
     */
    public ShopTaskRunner(AppComponents shopData, ShopTarget config, PaneData data, VipBuild state) {
        this.mode = 1;
        this.shopData = shopData;
        this.config = config;
        this.data = data;
        this.state = state;
    }

    /**
     * VipBuild before PaneData gives mode 0, which starts a purchase with the build itself and
     * false as the last argument.
     */
    public ShopTaskRunner(AppComponents shopData, ShopTarget config, VipBuild state, PaneData data) {
        this.mode = 0;
        this.shopData = shopData;
        this.config = config;
        this.state = state;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                ShopManager.INSTANCE.startVipPurchase(shopData, config, state, data.vipLevel, false);
                return unit;
            default:
                ShopManager.INSTANCE.requestVipShopLoad(shopData, config, data.vipLevel, state.id);
                return unit;
        }
    }
}
