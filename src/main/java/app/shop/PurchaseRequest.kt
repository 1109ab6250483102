package app.shop

/**
 * The one shop request that may run at a time (ShopManager.tryBeginRequest): which shop and
 * player, whether the user started it, whether it runs silently, its detail (build or plan name)
 * and whether a blank VIP shop is to be loaded.
 */
data class PurchaseRequest(
    @JvmField val shop: ShopKind,
    @JvmField val playerId: String,
    @JvmField val userPurchase: Boolean,
    @JvmField val silent: Boolean,
    @JvmField val detail: String = "",
    @JvmField val refreshBlank: Boolean = false,
    @JvmField val finished: Boolean = false,
)
