package app.shop

/**
 * Состояние магазинов у ShopManager: единственный идущий запрос, кэши и выбор по ключу
 * "shop|playerId", сообщения, итог последней покупки, отложенный выбор VIP и версия.
 */
data class ShopState(
    @JvmField val request: PurchaseRequest?,
    @JvmField val caches: Map<String, LiveSnap>,
    @JvmField val selected: Set<String>,
    @JvmField val remain: Map<String, String>,
    @JvmField val collected: ShopResult?,
    @JvmField val pendingVip: PickRequest?,
    @JvmField val version: Int,
)
