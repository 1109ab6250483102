package app.shop

import app.bootstrap.AppComponents

/**
 * Same request as VipShopSync, but the session runs on the player and the selected request is left
 * untouched.
 */
private class VipShopBuy(
    private val components: AppComponents,
    private val target: ShopTarget,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        try {
            val r = ShopManager.request(
                components.api, target.email, "vip_shop_buy",
                ShopJsonParser.infoRequestToJson(target.accountId),
                "SHOP_INFO=", 90,
            )
            if (r != null) {
                ShopManager.startScriptSession(ShopType.VIP, target.playerId,
                    ShopJsonParser.parseShopState(r), runOnPlayer = true)
            }
        } finally {
            ShopManager.resetState()
        }
    }

}
