/*
 * Reads a status string for the session key through GameState on the IO dispatcher, stops the
 * job's progress and shows the handshake result before publishing states.
 */
package app.tasks2

import app.resources.LanguageRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun stateMessageUpdater(
        job: PlayerState,
        sessionKey: String
    ) {
        val status = withContext(Dispatchers.IO) {
            GameState(sessionKey)
        }
        job.progressRunning = false
        // An empty status falls back to the fixed message that a check is running with a retry
        // later.
        job.progressCurrent = if (status.isNotEmpty()) {
            LanguageRegistry.translate("Рукопожатие: ") + status
        } else {
            LanguageRegistry.translate("Рукопожатие: проверка запущена · повтор через 3 мин.")
        }
        TasksRunner.publishStates()
    }
