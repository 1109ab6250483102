package app.shop

import app.bootstrap.AppComponents

private class ShopSyncTask(
    private val components: AppComponents,
    private val target: ShopTarget,
    private val title: String,
    private val notify: (Any?) -> Any?,
    private val stopLive: () -> Unit,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { ShopActionTask(components, target, title, notify).invoke() }
        // Called only after the task returns, and skipped if it throws.
        stopLive()
    }
}
