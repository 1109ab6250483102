package app.shop

import app.bootstrap.AppComponents

/** Запрашивает магазин альянса (alliance_shop_buy) и при ответе запускает сессию скрипта. */
private class AllianceShopBuy(
    private val components: AppComponents,
    private val target: ShopTarget,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        try {
            // A null response or a null parse result skips the session, with no retry or notice.
            val building = ShopManager.request(
                components.api, target.email, "alliance_shop_buy",
                ShopJsonParser.infoRequestToJson(target.accountId),
                "SHOP_INFO=", 90,
            )?.let(ShopJsonParser::parseShopState)
            if (building != null) {
                ShopManager.startScriptSession(ShopType.ALLIANCE, target.playerId, building,
                    runOnPlayer = true)
            }
        } finally {
            // State is reset whether the request succeeded, returned nothing, or threw.
            ShopManager.resetState()
        }
    }

}
