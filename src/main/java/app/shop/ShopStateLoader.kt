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
    private val holder: MutableState<PaneData?>,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // The saved settings are read and parsed on the IO dispatcher. The holder is written back
        // on the caller's context.
        holder.value = withContext(Dispatchers.IO) {
            ShopScreens2.fetchPaneData(components, character)
        }
    }
}
