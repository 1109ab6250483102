package app.shop

import kotlinx.coroutines.flow.first

/** Ждёт первого подходящего значения [ShopManager.state] и возвращает его. */
private class BackgroundTask {
    /**
     * Suspends until ShopActionLoop accepts a value, then returns that value.
     */
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        ShopManager.state.first(ShopActionLoop())

}
