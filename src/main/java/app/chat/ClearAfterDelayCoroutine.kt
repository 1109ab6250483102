/*
 * Clears the ChannelStore status text six seconds after this coroutine starts, and does nothing if
 * the status is already empty.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ClearAfterDelayCoroutine(
    private val state: ChannelStore
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if ((state.status.value as String).length > 0) {
            delay(6000L)
            state.status.value = ""
        }
    }
}
