/*
 * Starts one squad on a target and records the outcome for that target in KvkUiState.stateLock. It
 * loads the squad's slot config, checks the script and the coordinates, posts the slot to the
 * session's start endpoint, and turns the reply into a status line.
 */
package app.kvk2

import app.farm.FarmJsonParser
import app.farm.SlotConfig
import app.farm.WarUtils
import app.license.GameCharacter
import app.license.GameSession
import app.resources.LanguageRegistry
import app.ui.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class WarStartTask(
    private val target: KvkOvRow,
    private val squad: Int,
    private val session: MainViewModel,
    private val player: GameSession,
    private val state: GameCharacter
) {
    suspend fun run(): String {
        val entryDetail = withContext(Dispatchers.Default) {
            FarmSlotsLoader(session, state, squad, null).l(Unit) as SlotConfig?
        }
        // If the config is missing or now runs a different script, the target's entry is cleared
        // and the counter bumped, and nothing is started.
        if (entryDetail == null || entryDetail.script != target.script) {
            KvkUiState.stateLock.remove(target.key()); KvkUiState.bumpCounter(); return ""
        }

        if (target.script == "war_target" && !WarUtils.isValidCoord(entryDetail.kvkX, entryDetail.kvkZ)) {
            val failure = LanguageRegistry.translate("Укажите координаты цели — без них отряд не запустится.")
            val targetKey = target.key()
            // An empty translation clears the entry rather than storing a blank message.
            if (failure.isEmpty()) KvkUiState.stateLock.remove(targetKey) else KvkUiState.stateLock[targetKey] = failure
            return ""
        }
        // squad is one-based and the sent index is zero-based, so squad 1 goes out as index 0.
        val slot = FarmJsonParser.writeSlot(entryDetail).put("index", squad - 1)
        val apiService = session.container.getLazyCache()
        val endpoint = "/sessions/${player.id}/start"
        val body = JSONObject().put("slots", JSONArray().put(slot))
        val squadResult = withContext(Dispatchers.Default) {
            RemoteRequest(endpoint, body, apiService, null).l(Unit) as String
        }

        val name = target.name
        // An empty reply means the start succeeded. A reply that resolveWarType recognises gets a
        // formatted status, and any other reply is shown translated.
        val stepState = when {
            squadResult.isEmpty() -> LanguageRegistry.format("{0}: отряд {1} запущен.", name, squad)
            KvkText.resolveWarType(squadResult).isNotEmpty() ->
                KvkText.buildStatusMessage(name, "", squadResult, "")
            else -> LanguageRegistry.translate(squadResult)
        }
        val clearedKey = target.key()
        if (stepState.isEmpty()) KvkUiState.stateLock.remove(clearedKey) else KvkUiState.stateLock[clearedKey] = stepState
        // Failures while waiting for the session are swallowed. Every path returns the empty
        // string.
        runCatching { session.waitForSession() }
        return ""
    }
}
