/*
 * Posts a king_war stop request with recall false, then puts a translated outcome in
 * GarvaVikPrefs.captureMode and sets the enabled flag so the next status poll runs with refresh.
 * castleReturns only picks which message is shown. StopSessionTask wraps the call as a suspend
 * function value for runTask.
 */
package garvavik

import app.resources.LanguageRegistry
import app.ui.ApiClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

suspend fun stopSession(api: ApiClient, sessionId: String, castleReturns: Boolean): String = try {
    api.sendRequestDefault("/sessions/$sessionId/stop", JSONObject().put("script", "king_war").put("recall", false))
    val message = LanguageRegistry.translate(
        if (castleReturns) "Остановлено — замок возвращается на свой сервер." else "Остановлено — гарнизон остаётся в Престоле.")
    GarvaVikPrefs.captureMode.value = message
    GarvaVikPrefs.setEnabled(true)
    ""
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    // A missing or blank exception message falls back to a translated stop-error text, so
    // captureMode is never left empty.
    GarvaVikPrefs.captureMode.value = e.message?.takeUnless { it.isBlank() } ?: LanguageRegistry.translate("ошибка стопа")
    ""
}

/** stopSession as the task Java hands to runTask; completion is the continuation slot of its Java callers. */
class StopSessionTask(completion: Continuation<Unit>?, private val api: ApiClient, private val sessionId: String, private val castleReturns: Boolean) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope and finishes only after stopSession returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        stopSession(api, sessionId, castleReturns)
    }
}
