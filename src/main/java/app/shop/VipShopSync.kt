package app.shop

import app.bootstrap.AppComponents
import app.shop.ShopType
import kotlinx.coroutines.flow.update

/**
 * Запрашивает данные VIP-магазина через vip_shop_buy и при ответе запускает сессию скрипта
 * (runOnPlayer = false); в конце восстанавливает выбранный запрос в состоянии.
 */
internal class VipShopSync(
    private val components: AppComponents,
    private val target: ShopTarget,
    private val request: PickRequest,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        try {
            val building = ShopManager.runScript(
                components.api, target.sessionId, "vip_shop_buy",
                ShopJsonParser.infoRequestToJson(target.email),
                "SHOP_INFO=", 90,
            )?.let(ShopJsonParser::parseShopState)
            if (building != null) {
                // runOnPlayer is false here, unlike the other shop purchase paths.
                ShopManager.updateLive(ShopType.VIP, target.playerId, building,
                    false)
            }
        } finally {
            // Runs even if the request throws or the coroutine is cancelled. The selected request
            // is set after the reset, so it survives whatever the reset changes.
            ShopManager.resetState()
            ShopManager.stateFlow.update { it.copy(pendingVip = request) }
        }
    }

}
