package app.game

import android.os.SystemClock
import app.farm.ApiHelpers
import app.license.ServerResponses
import app.resources.LanguageRegistry
import app.routes.PagePaths
import app.ui.MainViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import org.json.JSONObject

/** The alliance building and home land requests (building scripts, land actions and the land state). */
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

    /**
     * Sends the home land action body for session sid, then waits (at most timeoutSec) until the
     * land state reports its operation done or failed; (true, notice) on success, (false, reason) else.
     */
    suspend fun pollOperation(api: MainViewModel, state: ConstructionState, sid: String, body: JSONObject, timeoutSec: Int): Pair<Boolean, String> {
        val reply = api.post("/kgai/home/land/action", body, timeoutSec.toLong())
        val error = ServerResponses.errorMessage(reply)
        if (error.isNotEmpty()) return false to error
        val operationId = JsonUtils2.getStringOrDefault("operation_id", "", reply)
        // Without an operation the game took the action at once.
        if (operationId.isBlank()) return true to LanguageRegistry.translate("Готово")
        val deadline = SystemClock.elapsedRealtime() + timeoutSec * 1000L
        while (SystemClock.elapsedRealtime() < deadline) {
            delay(2_000)
            val op = fetchCachedJson(api, state, sid)?.optJSONObject("operation") ?: continue
            if (JsonUtils2.getStringOrDefault("id", "", op) != operationId) continue
            when (JsonUtils2.getStringOrDefault("status", "", op)) {
                "done" -> return true to LanguageRegistry.translate("Готово")
                "failed" -> return false to ApiHelpers.getErrorMessage(JsonUtils2.getStringOrDefault("code", "", op))
            }
        }
        return false to LanguageRegistry.translate("Нет подтверждения от игры — проверьте персонажа позже.")
    }

    /** Reads the home land state of session sid into state.pendingItems[sid]; null when the read fails. */
    suspend fun fetchCachedJson(api: MainViewModel, state: ConstructionState, sid: String): JSONObject? {
        val reply = try {
            api.fetchStatus(PagePaths.forSession(sid), 15L)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return null
        }
        if (!JsonUtils2.getBoolean("ok", reply, true)) return null
        @Suppress("UNCHECKED_CAST")
        (state.pendingItems as MutableMap<String, JSONObject>)[sid] = reply
        return reply
    }

    /**
     * Runs one home land action of session sid with progress as the title; the outcome (or the error)
     * becomes the title, the card opens on failure, and the land state is read again.
     */
    suspend fun runOperation(api: MainViewModel, state: ConstructionState, sid: String, body: JSONObject, progress: String) {
        state.setTitle(progress)
        state.setExpanded(false)
        val (success, message) = try {
            pollOperation(api, state, sid, body, 90)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false to ApiHelpers.getErrorMessage("")
        }
        state.setTitle(message)
        state.setExpanded(!success)
        fetchCachedJson(api, state, sid)
    }
}
