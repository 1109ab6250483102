/*
 * Fetches a flag for one character on the IO dispatcher and stores it in a Compose state holder.
 */
package app.shop

import app.bootstrap.AppComponents
import app.license.GameCharacter
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class BooleanStateFetcher(
    private val components: AppComponents,
    private val character: GameCharacter,
    private val holder: MutableState<Boolean?>,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // The holder is assigned only after withContext returns, back on the caller's context.
        holder.value = withContext(Dispatchers.IO) { ShopManager.fetchFlag(components, character) }
    }
}
