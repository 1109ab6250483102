/*
 * Runs mithril_shop_buy for one target and, on a reply, parses it into the live MITHRIL shop
 * state. Without a reply and with notify on, it defers the next try and logs a notice.
 */
package app.shop

import app.bootstrap.AppComponents

/**
 * Запрашивает мифриловый магазин (mithril_shop_buy) и при ответе запускает сессию скрипта.
 *
 * Если ответа нет и включено уведомление, ставим повтор через 3 минуты и шлём сообщение.
 */
internal class MithrilShopBuy(
    private val components: AppComponents,
    private val target: ShopTarget,
    private val notify: Boolean,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        try {
            val r = ShopManager.runScript(
                components.api, target.sessionId, "mithril_shop_buy",
                ShopJsonParser.infoRequestToJson(target.email),
                "SHOP_INFO=", 90,
            )
            if (r != null) {
                ShopManager.updateLive(ShopType.MITHRIL, target.playerId,
                    ShopJsonParser.parseShopState(r), true)
            } else {
                if (notify) {
                    // 180000 ms is the 3 minutes the message announces. The expiry is set before
                    // logging, so the delay holds even if the log call throws.
                    ShopManager.setExpiry(target.playerId, 180000L, ShopType.MITHRIL)
                    ShopManager.throttledLog(
                        target,
                        "mithril-info",
                        "магазин: автоскупка мифрила — не удалось получить наличие, повтор через 3 мин",
                    )
                }
            }
        } finally {
            // Runs whether a reply came, none came, or the script call threw.
            ShopManager.resetState()
        }
    }

}
