package app.shop

import app.bootstrap.AppComponents

// The constructor takes its arguments in the order its launchers pass them (the done callback first,
// the continuation last), and the task is the suspend block they launch.
class ShopSyncTask(
    private val stopLive: () -> Any?,
    private val components: AppComponents,
    private val target: ShopTarget,
    private val title: String,
    private val notify: (Any?) -> Any?,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { ShopActionTask(components, target, title, notify).invoke() }
        // Called only after the task returns, and skipped if it throws.
        stopLive()
    }
}
