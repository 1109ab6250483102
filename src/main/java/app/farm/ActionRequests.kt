package app.farm

import app.license.ServerResponses
import app.resources.LanguageRegistry
import app.state.ResultState
import app.ui.MainViewModel
import org.json.JSONObject

/** Session actions sent for the screens (the requests behind ApiHelpers' action buttons). */
object ActionRequests {
    /**
     * Sends action to the session target and returns the text to show: the engine's error, or its
     * message, or a plain "done". The result line shows the progress while the request runs.
     */
    suspend fun runAction(api: MainViewModel, result: ResultState, target: String, action: String, timeoutSec: Int): String {
        result.show(LanguageRegistry.translate("Запуск…"))
        val reply = api.post("/sessions/$target/$action", JSONObject(), timeoutSec.toLong())
        val error = ServerResponses.errorMessage(reply)
        if (error.isNotEmpty()) return error
        return reply.optString("message").ifBlank { LanguageRegistry.translate("Готово") }
    }
}
