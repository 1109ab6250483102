/*
 * Asks the server to start the dragon_war script on a session with the given options, then reports
 * the result through two UI states.
 */
package app.solvotix

import runtime.MutableState
import app.license.GameSession
import app.resources.LanguageRegistry
import app.ui.MainViewModel

class StartSessionAction(
    private val client: MainViewModel,
    private val settings: GameSession,
    private val options: org.json.JSONObject,
    private val startingState: MutableState<String?>,
    private val runningState: MutableState<Boolean>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val msg = try {
            client.sendRequestDefault("/sessions/${settings.id}/start", org.json.JSONObject().put("script", "dragon_war").put("options", options))
            // Errors while waiting for the session are swallowed, so once the start request
            // returns, the success text is shown.
            runCatching { client.waitForSession() }
            LanguageRegistry.translate("Скрипт запущен — ход виден в «Что делает бот» и в логе сессии.")
        } catch (e: Exception) {
            // A null or blank exception message falls back to the translated "start error" text.
            e.message.takeIf { !it.isNullOrBlank() } ?: LanguageRegistry.translate("ошибка старта")
        }
        startingState.value = msg
        // The running flag is cleared on both success and failure, after the message is set.
        runningState.value = false
    }
}
