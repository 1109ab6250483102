/*
 * Runs one automatic shop check for a character. It marks the shop pending and drops a cached
 * state whose refresh time has arrived. Unless the shop is already selected, it waits for the
 * shared shop state to have no active request, then either refreshes the mithril shop or starts an
 * alliance purchase.
 */
package app.shop

import app.bootstrap.AppComponents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

internal class AutoPurchaseWatcher(
    private val kind: ShopKind,
    private val configKey: String,
    private val forceUpdate: Boolean,
    private val session: AppComponents,
    private val config: ShopTarget,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        ShopManager.markPendingFlag(configKey, kind)
        val current = ShopManager.getCache(configKey, kind)
        if (current != null && ShopJsonParser.isRefreshDueNow(current)) {
            ShopManager.expireCache(configKey, kind)
        }
        // Nothing more happens for an already selected shop, and nothing happens after the wait if
        // no idle state appears within the timeout.
        if (ShopManager.isSelected(configKey, kind)) return
        // wait up to two minutes for the shop state; give up on timeout
        withTimeoutOrNull(120000L) { ShopManager.state.first { it.request == null } } ?: return
        // With forceUpdate the mithril shop is refreshed. Otherwise an alliance purchase starts
        // only for a connected session with a non-blank id, no active farm and no selected
        // alliance shop, and only when tryBeginRequest accepts the request.
        if (forceUpdate) {
            ShopManager.refreshMithrilShop(session, config, false)
        } else if (config.connected && config.sessionId.isNotBlank() && !config.farmActive && !ShopManager.isSelected(config.playerId, ShopKind.ALLIANCE) && ShopManager.tryBeginRequest(PurchaseRequest(ShopKind.ALLIANCE, config.playerId, userPurchase = false, silent = false))) {
            ShopManager.markPendingFlag(config.playerId, ShopKind.ALLIANCE)
            // The purchase is launched in ShopManager.scope rather than in the caller's scope, so
            // cancelling the caller does not cancel it.
            ShopManager.scope.launch { AllianceShopBuy(session, config)(this) }
        }
    }
}
