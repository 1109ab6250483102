package domain

import app.license.ServerResponses
import app.farm.AllianceLogContent
import app.resources.LanguageRegistry
import app.ui.MainViewModel
import java.util.UUID
import kotlinx.coroutines.CancellationException
import org.json.JSONObject

/** The alliance transfer of the board's move dialog, one character at a time. */
object TranslationOps {
    /**
     * Asks the game to move the character of session sessionId into the alliance allianceId; with
     * apply set, a character that needs an application leaves and applies. Returns the row's status
     * text: "Готово", the refusal, or the failure.
     */
    @JvmStatic
    suspend fun translateItem(api: MainViewModel, sessionId: String, allianceId: String, apply: Boolean): String {
        return try {
            val body = JSONObject()
                .put("session_id", sessionId)
                .put("alliance_id", allianceId)
                .put("apply", apply)
                .put("request_id", UUID.randomUUID().toString())
            val reply = api.request("/kgai/alliance/move", body, 90L)
            ServerResponses.errorMessage(reply).ifEmpty { LanguageRegistry.translate("Готово") }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AllianceLogContent.errorMessage(e)
        }
    }
}
