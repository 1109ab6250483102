package app.shop

import app.bootstrap.AppComponents
import app.shop.ShopType

/**
 * Запрашивает данные VIP-магазина через vip_shop_buy и при ответе запускает сессию скрипта
 * (runOnPlayer = false); в конце восстанавливает выбранный запрос в состоянии.
 */
private class VipShopSync(
    private val components: AppComponents,
    private val target: ShopTarget,
    private val request: AccountRow,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        try {
            val building = ShopManager.request(
                components.api, target.email, "vip_shop_buy",
                ShopJsonParser.infoRequestToJson(target.accountId),
                "SHOP_INFO=", 90,
            )?.let(ShopJsonParser::parseShopState)
            if (building != null) {
                // runOnPlayer is false here, unlike the other shop purchase paths.
                ShopManager.startScriptSession(ShopType.VIP, target.playerId, building,
                    runOnPlayer = false)
            }
        } finally {
            // Runs even if the request throws or the coroutine is cancelled. The selected request
            // is set after the reset, so it survives whatever the reset changes.
            ShopManager.resetState()
            ShopManager.state.update { it.copy(selectedVipRequest = request) }
        }
    }

}
