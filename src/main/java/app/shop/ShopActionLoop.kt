package app.shop

/** Accepts a shop state once its single request slot is free, so the next shop action may start. */
class ShopActionLoop : suspend (ShopState) -> Boolean {
    override suspend fun invoke(state: ShopState): Boolean = state.request == null
}
