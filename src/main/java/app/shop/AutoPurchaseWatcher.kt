package app.shop

import app.bootstrap.AppComponents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Runs the auto-purchase check for one config key and shop kind, and may start an alliance
 * purchase.
 */
internal class AutoPurchaseWatcher(
    private val kind: ShopKind,
    private val configKey: String,
    private val forceUpdate: Boolean,
    private val session: AppComponents,
    private val config: ShopTarget,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ShopManager.acquireLock(configKey, kind)
        val current = ShopManager.getState(configKey, kind)
        // When a refresh is due, the existing watch is stopped before the running check below.
        if (current != null && ShopJsonParser.isRefreshDueNow(current)) {
            ShopManager.stopWatch(configKey, kind)
        }
        if (ShopManager.isRunning(configKey, kind)) return
        // wait up to two minutes for the shop state; give up on timeout
        withTimeoutOrNull(120000L) { ShopManager.state.first { it.purchaseResult == null } } ?: return
        if (forceUpdate) {
            ShopManager.updateWatch(session, config, false)
        } else if (config.isFarmRunActive && config.sessionId.isNotBlank() && !config.isFarming && !ShopManager.isRunning(config.playerId, ShopKind.ALLIANCE) && ShopManager.tryStartPurchase(PurchaseRequest(ShopKind.ALLIANCE, config.playerId, manual = false, preview = false))) {
            // The lock is taken only after tryStartPurchase succeeds.
            ShopManager.acquireLock(config.playerId, ShopKind.ALLIANCE)
            ShopManager.scope.launch(block = AllianceShopBuy(session, config))
        }
    }
}
