/*
 * Holds Compose states for the KvK capture screens and builds Run lists from the server's claims
 * or, when the server gives none, from locally running sessions. fetchClaims picks the source and
 * mirrors the result into StateRefresher only for the current roster server. The other helpers
 * format the stop summary, build the player_ids body and count stopped IDs.
 */
package app.farm2

import androidx.compose.runtime.mutableStateOf
import app.battle.StateSync2
import app.roster.AccountSyncManager as ApiHelpers
import app.resources.LanguageRegistry
import app.update.LicenseRepository
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.CancellationException

object KvkCaptureRepository {
    @JvmField val sessionsFlow = mutableStateOf(emptyList<Run>())
    @JvmField val captureActiveFlow = mutableStateOf(false)
    @JvmField val captureFlagFlow = mutableStateOf(false)
    @JvmField val busyFlow = mutableStateOf(false)
    // The same states under the names the kvk2 screens use.
    @JvmField val sessions = sessionsFlow
    @JvmField val busy = busyFlow

    /** The item of list at index (a step action reads one part of a split list this way). */
    @JvmStatic fun at(index: Int, list: ArrayList<*>): Any? = list[index]

    /**
     * Cancellation is rethrown so the coroutine still stops, and any other failure counts as no
     * answer. The Boolean is true only when the server list was used.
     */
    @JvmStatic suspend fun fetchClaims(server: Int): Pair<List<Run>, Boolean> {
        val state = try {
            ApiHelpers.loadStateAsync("/kgai/kvk/claims" + if (server > 0) "?server=$server" else "", 15L)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        // An ok answer whose runs is missing or null still falls back to local sessions.
        val records = state != null && jsonBoolean("ok", state) && state.has("runs") && !state.isNull("runs")
        // Without a usable server answer, fall back to the locally running capture sessions
        val runs = if (records) parseRuns(state) else runningSessions(server)
        // A null current server compares as 0.
        if (server == (FarmerRoster.currentServer() ?: 0)) {
            StateRefresher.runs.value = runs
            StateRefresher.runsEnabled.value = records
        }
        return runs to records
    }

    fun runningSessions(server: Int): ArrayList<Run> {
        val matches: ((String) -> Boolean)? = if (server > 0) StateSync2(server, 18) else null
        val ids = HashSet<String>()
        return LicenseRepository.sessionsByKey.value.values.mapNotNullTo(ArrayList()) { session ->
            val id = session.playerId.trim()
            // Only sessions whose script or oneshot mentions kvk_capture are kept. The StateSync2
            // check applies only for a positive server, and the first session per ID wins.
            if (id.isEmpty() || ("kvk_capture" !in session.script.trim() && "kvk_capture" !in session.oneshot.trim()) || (matches != null && !matches(id)) || !ids.add(id)) return@mapNotNullTo null
            val name = FarmSessionLookup.findPlayerByPid(id)?.name.orEmpty().trim().ifEmpty { session.name.trim() }
            Run(id, name, 0, "running", true, false, 0L, false)
        }
    }

    /**
     * Non-object entries are skipped, and blank or repeated player IDs keep only the first entry.
     */
    fun parseRuns(json: JSONObject?): ArrayList<Run> {
        val ids = HashSet<String>()
        val array = json?.optJSONArray("runs")
        val items = if (array == null) emptyList() else buildList<JSONObject> {
            for (i in 0 until array.length()) {
                array.optJSONObject(i)?.let { add(it) }
            }
        }
        return items.mapNotNullTo(ArrayList()) { item ->
            val id = jsonString("player_id", item).trim()
            if (id.isEmpty() || !ids.add(id)) return@mapNotNullTo null
            // Any other or missing state becomes waiting.
            val state = jsonString("state", item).trim().takeIf { it == "running" || it == "idle" } ?: "waiting"
            // A missing record key counts as true, so only an explicit false marks a run as not
            // recorded.
            Run(id, jsonString("name", item).trim(), jsonInt("server", item), state, jsonBoolean("online", item), !item.has("record") || jsonBoolean("record", item), jsonLong("until", item), jsonBoolean("to_end", item))
        }
    }

    /**
     * Blank dropped names are removed. With nothing skipped and nothing dropped, the text saying
     * there is nothing to stop is returned.
     */
    @JvmStatic fun stopMessage(skipped: Int, dropped: List<String>?): String {
        val extra = buildList {
            if (skipped > 0) add(LanguageRegistry.format("Захваты фермами остановлены: {0} ID. Отряды остались в постройках.", skipped))
            val dropped = (dropped ?: emptyList()).map { it.trim() }.filter { it.isNotEmpty() }
            if (dropped.isNotEmpty()) add(LanguageRegistry.format("Не удалось остановить: {0}.", FarmUtils.joinLimitedNames(10, ArrayList(dropped))))
        }
        return if (extra.isEmpty()) LanguageRegistry.translate("Захватов фермами для остановки нет.") else extra.joinToString(" ")
    }

    // The capture list loads clear the flag set before their launch.
    @JvmStatic fun setLoading(loading: Boolean) {
        captureFlagFlow.value = loading
    }

    @JvmStatic fun setCaptureFlag(flag: Boolean) {
        captureFlagFlow.value = flag
    }

    fun playerIdsJson(ids: List<String?>): JSONObject = JSONObject().put("player_ids", JSONArray(ids))

    /**
     * -1 means the answer was null, not ok, or had neither key. Otherwise 2 stopped and 1 dropped
     * gives 3.
     */
    fun countStopped(json: JSONObject?): Int = if (json != null && jsonBoolean("ok", json) && (json.has("stopped") || json.has("dropped")))
        (json.optJSONArray("stopped")?.length() ?: 0) + (json.optJSONArray("dropped")?.length() ?: 0) else -1
}
