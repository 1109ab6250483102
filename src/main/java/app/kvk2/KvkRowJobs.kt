package app.kvk2

import app.license.GameCharacter
import app.license.GameSession
import app.resources.LanguageRegistry
import app.ui.MainViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

// The overview rows' start and stop jobs (KvkAction2); the outcome goes to the row's note.

/**
 * Starts the row's script on the character's session with the squad squadId, aimed at the row's site or
 * X/Z when it has one.
 */
class KvkStartCoroutine(
    private val row: KvkOvRow,
    private val squadId: Int,
    private val model: MainViewModel,
    private val session: GameSession,
    private val character: GameCharacter,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val options = JSONObject().put("squad", squadId)
        if (row.siteId > 0) options.put("site_id", row.siteId)
        if (row.hasXY) options.put("kvk_x", row.x).put("kvk_z", row.z)
        if (row.targetMode.isNotEmpty()) options.put("mode", row.targetMode)
        val body = JSONObject().put("script", row.script).put("options", options)
        val error = requestError { model.container.apiClient().submitAction("/sessions/${session.id}/start", body) }
        KvkControl.setNote(row, error.ifEmpty { LanguageRegistry.format("{0}: запущено.", character.name) })
        runCatching { model.waitForSession() }
        KvkUiState.bumpCounter()
    }
}

/**
 * Stops an overview row: mode 1 stops the row's script on the session of each character of its group,
 * any other mode stops the row's squads on its own character's session (the squads stay where they are).
 */
class KvkStopCoroutine(
    private val model: MainViewModel,
    private val row: KvkOvRow,
    completion: kotlin.coroutines.Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val api = model.container.apiClient()
        val pids = if (mode == 1) row.groupPids.map { it.toString() } else listOf(row.pid)
        var error = ""
        for (pid in pids) {
            val session = KvkScriptRunner.findCastle(model, pid)
            if (session == null) {
                error = KvkMarkStore.statusText(SiteStatus.OFFLINE)
                continue
            }
            val failed = requestError {
                if (mode == 1) api.stopSession(session.id, row.script)
                else api.submitAction("/sessions/${session.id}/stop", JSONObject().put("squads", JSONArray(row.squads)).put("recall", false))
            }
            if (failed.isNotEmpty()) error = failed
        }
        KvkControl.setNote(row, error.ifEmpty { LanguageRegistry.translate("Остановлено — отряды остались на месте.") })
        runCatching { model.waitForSession() }
        KvkUiState.bumpCounter()
    }
}

/** Runs a bridge request on the IO dispatcher; "" when it went through, else the failure's text. */
private suspend fun requestError(request: () -> Any?): String = withContext(Dispatchers.IO) {
    try {
        request()
        ""
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.message.orEmpty()
    }
}
