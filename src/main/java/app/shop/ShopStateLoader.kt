package app.shop

import app.bootstrap.AppComponents
import app.license.GameCharacter
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Загружает состояние магазина в [holder]. */
internal class ShopStateLoader(
    private val components: AppComponents,
    private val character: GameCharacter,
    private val holder: MutableState<ShopState?>,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Both the fetch and the parse run on the IO dispatcher. The holder is written back on the
        // caller's context.
        holder.value = withContext(Dispatchers.IO) {
            ShopJsonParser.parseShopState(ShopManager.fetchState(components, character))
        }
    }
}
