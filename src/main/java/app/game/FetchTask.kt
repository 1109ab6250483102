package app.game

import app.ui.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Makes sure registration ran, then returns the product pay URL for player and event, or the
 * failure's message when the URL could not be built. completion is the continuation slot.
 */
class FetchTask(
    private val viewModel: MainViewModel,
    private val player: String,
    private val event: String,
    private val until: Long,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val repository = viewModel.container.repository
        // Registration failures are swallowed; the URL is built regardless.
        runCatching { repository.ensureRegistered() }
        return try {
            repository.buildProductUrl(player, event, until)
        } catch (e: Exception) {
            e.message ?: e.toString()
        }
    }
}
