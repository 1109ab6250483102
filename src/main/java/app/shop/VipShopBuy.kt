/*
 * Runs vip_shop_buy for one target and, when a reply arrives, parses it and updates the live VIP
 * shop state, passing true as the last argument.
 */
package app.shop

import app.bootstrap.AppComponents

internal class VipShopBuy(
    private val components: AppComponents,
    private val target: ShopTarget,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        try {
            val r = ShopManager.runScript(
                components.api, target.sessionId, "vip_shop_buy",
                ShopJsonParser.infoRequestToJson(target.email),
                "SHOP_INFO=", 90,
            )
            if (r != null) {
                ShopManager.updateLive(ShopType.VIP, target.playerId,
                    ShopJsonParser.parseShopState(r), true)
            }
        } finally {
            // The reset runs even when the reply is null or an error is thrown.
            ShopManager.resetState()
        }
    }

}
