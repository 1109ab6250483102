/*
 * Ends a running live status and refreshes the session, except when the task is running a mithril
 * place or attack script.
 */
package app.mithril

import androidx.compose.runtime.MutableState
import app.license.GameSession
import app.ui.MainViewModel as ApiClient

class ActionDispatcher(
    private val stateFlow: MutableState<LiveStatus?>,
    private val resultState: MutableState<String>,
    private val task: GameSession,
    private val client: ApiClient
) {

    suspend fun dispatch() {
        val s = stateFlow.value ?: return
        if (!s.running) return
        val isGo = task.oneshot == "mithril_place" || task.oneshot == "mithril_attack" ||
            task.beside() == "mithril_place" || task.beside() == "mithril_attack"
        if (isGo) return
        // The status is stopped before the fetch, and runCatching discards any fetch failure, so
        // it stays stopped either way.
        stateFlow.value = s.copy(running = false, kind = "Готово")
        runCatching { fetchSession(client, task, resultState) }
    }
}
