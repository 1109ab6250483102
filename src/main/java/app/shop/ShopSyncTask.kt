package app.shop

import app.bootstrap.AppComponents

private class ShopSyncTask(
    private val components: AppComponents,
    private val target: ShopTarget,
    private val title: String,
    private val notify: suspend (String) -> Boolean,
    private val stopLive: () -> Unit,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        ShopScreens2.waitForState(ShopActionTask(components, target, title, notify))
        // Called only after waitForState returns, and skipped if it throws.
        stopLive()
    }
}
