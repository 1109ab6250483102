package app.shop

import app.bootstrap.AppComponents

/**
 * Запрашивает магазин выбранного типа и при ответе запускает сессию скрипта.
 * Если ответа нет и включено уведомление — откладывает повтор на 3 минуты и сообщает об этом.
 */
internal class ShopBuyWithNotify(
    private val components: AppComponents,
    private val target: ShopTarget,
    private val type: ShopType,
    private val notify: Boolean,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        try {
            val response = ShopManager.runScript(
                components.api, target.sessionId, type.buyKey,
                ShopJsonParser.infoRequestToJson(target.email),
                "SHOP_INFO=", 90,
            )
            if (response != null) {
                ShopManager.updateLive(type, target.playerId,
                    ShopJsonParser.parseShopState(response), true)
            } else if (notify) {
                // 180000 ms is 3 minutes, matching the retry delay stated in the message.
                ShopManager.setExpiry(target.playerId, 180000L, type)
                // The key is the lowercased type name plus "-info", so MITHRIL gives
                // "mithril-info".
                ShopManager.throttledLog(target, "${type.name.lowercase()}-info",
                    "магазин: автоскупка ${ShopManager.shopTitle(type)} — " +
                        "не удалось получить наличие, повтор через 3 мин")
            }
        } finally {
            // The reset runs on every path, including a missing response and cancellation.
            ShopManager.resetState()
        }
    }

}
