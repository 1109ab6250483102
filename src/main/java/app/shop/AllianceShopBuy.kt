/*
 * Runs alliance_shop_buy for one target, parses any reply into a shop state and pushes it as the
 * live ALLIANCE state.
 */
package app.shop

import app.bootstrap.AppComponents

/** Запрашивает магазин альянса (alliance_shop_buy) и при ответе запускает сессию скрипта. */
class AllianceShopBuy(
    private val components: AppComponents,
    private val target: ShopTarget,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        try {
            val building = ShopManager.runScript(
                components.api, target.sessionId, "alliance_shop_buy",
                ShopJsonParser.infoRequestToJson(target.email),
                "SHOP_INFO=", 90,
            )?.let(ShopJsonParser::parseShopState)
            if (building != null) {
                ShopManager.updateLive(ShopType.ALLIANCE, target.playerId, building,
                    true)
            }
        } finally {
            // Runs in finally, so the reset also happens on a null reply or a thrown error.
            ShopManager.resetState()
        }
    }

}
