package app.game

import app.license.ServerResponses
import app.resources.LanguageRegistry
import app.ui.MainViewModel
import org.json.JSONObject

/** The alliance building requests (start of the named building script on the selected session). */
object BuildingRequests {
    /** Starts the script name with body as its options; (true, notice) on success, (false, reason) else. */
    suspend fun request(api: MainViewModel, status: ConstructionState, name: String, body: JSONObject, timeoutSec: Int): Pair<Boolean, String> {
        val session = api.currentSession()
        if (session == null || session.id.isBlank()) {
            return false to LanguageRegistry.translate("Сначала подключите персонажа.")
        }
        val reply = api.post("/sessions/${session.id}/start", JSONObject().put("script", name).put("options", body), timeoutSec.toLong())
        val error = ServerResponses.errorMessage(reply)
        return if (error.isEmpty()) true to LanguageRegistry.translate("Скрипт запущен") else false to error
    }
}
