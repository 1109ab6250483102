/*
 * Posts a king_war start request with the given options, then puts a translated status message in
 * GarvaVikPrefs.captureMode and sets the enabled flag so the status poller fetches with refresh.
 * Any other error puts its message in captureMode instead; both paths return an empty string.
 */
package garvavik

import app.resources.LanguageRegistry
import app.ui.ApiClient
import kotlinx.coroutines.CancellationException
import org.json.JSONObject

suspend fun startSession(api: ApiClient, sessionId: String, options: JSONObject, returnHome: Boolean, prestigeReached: Boolean, armiesLeaving: Boolean): String = try {
    api.sendRequestDefault("/sessions/$sessionId/start", JSONObject().put("script", "king_war").put("options", options))
    // The first true flag wins, checked in the order returnHome, prestigeReached, armiesLeaving;
    // with none set, the generic started message is used.
    val message = if (returnHome) LanguageRegistry.translate("Отряды возвращаются домой — бот отзывает их и останавливается.")
        else if (prestigeReached) LanguageRegistry.translate("Перелёт к Престолу запущен: отряды домой и на 100 %, посадка на кольце — ход виден в «Что делает бот».")
        else if (armiesLeaving) LanguageRegistry.translate("Войска выходят в Престол: свободные отряды по одному — ход виден в «Что делает бот».")
        else LanguageRegistry.translate("Скрипт запущен — ход виден в «Что делает бот» и в логе сессии.")
    GarvaVikPrefs.captureMode.value = message
    GarvaVikPrefs.setEnabled(true)
    ""
} catch (e: CancellationException) {
    // Cancellation is rethrown so the caller's coroutine still stops.
    throw e
} catch (e: Exception) {
    GarvaVikPrefs.captureMode.value = e.message?.takeUnless { it.isBlank() } ?: LanguageRegistry.translate("ошибка старта")
    ""
}
