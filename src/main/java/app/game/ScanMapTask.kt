/*
 * Drives two long-running game actions and reports on them through UI state. scanMap posts a scan
 * request, then polls the map status every 2 seconds for up to 240 seconds until the matching
 * operation reports done or failed, setting the title and expanded flag of the ConstructionState
 * along the way; every path returns an empty string. startLavaCave starts a script, copies each
 * polled cave board into the MutableState while the selected status still names that script, then
 * reloads the board and returns an error or outcome message.
 */
package app.game

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import app.farm.AllianceLogContent
import app.farm.ApiHelpers
import app.farm.BattlePassStatus
import app.lava.LavaBoard
import app.lava.fetchLavaCave
import app.license.GameSession
import app.resources.LanguageRegistry
import app.ui.MainViewModel
import app.update.SessionJson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import org.json.JSONObject

class ScanMapTask(
    private val api: MainViewModel,
) {
    /** Scans the map and waits for the operation to finish. */
    suspend fun scanMap(target: ConstructionState, querySource: String): String {
        target.setTitle(LanguageRegistry.translate("Сканируем карту…"))
        target.setExpanded(false)
        // queryId is empty when the reply is null or has no non-null operation_id; an empty id
        // later accepts whatever operation the status reply carries.
        val queryId = try {
            // The request is built from querySource and any snapshot already stored for it in
            // target.queue.
            val coords = MapUtils.buildRequest(querySource, target.queue[querySource] as JSONObject?)
            api.request("/kgai/home/map/scan", coords, 30)
                ?.opt("operation_id")?.takeIf { it != JSONObject.NULL }?.toString() ?: ""
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of showing an error title.
            throw e
        } catch (e: Exception) {
            target.setTitle(AllianceLogContent.errorMessage(e))
            target.setExpanded(true)
            return ""
        }
        // elapsedRealtime is monotonic, so wall-clock changes do not shorten or stretch the 240 s
        // budget.
        val deadline = SystemClock.elapsedRealtime() + 240_000L
        while (true) {
            if (SystemClock.elapsedRealtime() >= deadline) {
                target.setTitle(LanguageRegistry.translate("Нет подтверждения от игры — проверьте персонажа позже."))
                target.setExpanded(true)
                return ""
            }
            delay(2_000)
            // A failed status request is retried until the deadline.
            val snapshot = try {
                api.fetchStatus(MapUtils.mapUrl(querySource), 15)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                continue
            }
            try {
                if (JsonUtils2.getBoolean("ok", snapshot, true)) {
                    val op = snapshot.optJSONObject("operation")
                    // Replies about a different operation id are ignored, and the loop keeps
                    // polling.
                    if (queryId.isEmpty() || JsonUtils2.getStringOrDefault("id", "", op) == queryId) {
                        val status = SessionJson.stringField("status", op)
                        if (status == "done" || status == "failed") {
                            val isDone = JsonUtils2.getStringOrDefault("status", "", op) == "done"
                            // A failed operation still stores its snapshot when captured_at is
                            // positive: failed with captured_at 5 is kept, while failed with 0
                            // leaves the old entry untouched.
                            val hasPayload = isDone || JsonUtils2.getLongField(0L, "captured_at", snapshot) > 0L
                            if (hasPayload) {
                                target.queue[querySource] = snapshot
                            }
                            val message = if (isDone) {
                                val count = JsonUtils2.getObjectList("objects", snapshot).size
                                LanguageRegistry.format("Снимок карты обновлён: объектов {0}.", count)
                            } else {
                                ApiHelpers.getErrorMessage(JsonUtils2.getStringOrDefault("code", "", op))
                            }
                            target.setTitle(message)
                            // The panel stays collapsed on success and expands only on failure.
                            target.setExpanded(!isDone)
                            return ""
                        }
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A reply that cannot be read ends the scan with a generic message instead of
                // retrying.
                target.setTitle(ApiHelpers.getErrorMessage(""))
                target.setExpanded(true)
                return ""
            }
        }
    }

    /**
     * Starts the lava cave script, polls the cave state while the script runs,
     * then loads the board and returns a status message.
     */
    suspend fun startLavaCave(
        session: GameSession,
        state: MutableState<LavaBoard>,
    ): String {
        val sessionId = session.id
        // A failure to start propagates to the caller; only the polling that follows is guarded.
        api.request("/sessions/$sessionId/start", org.json.JSONObject().put("script", "lava_cave"))

        // Wall-clock deadline: with 700 ms pauses, 90 s allows roughly 128 polls.
        val deadline = System.currentTimeMillis() + 90_000
        while (System.currentTimeMillis() < deadline) {
            delay(700)
            // Polling errors are ignored; the loop goes on while the script runs.
            runCatching {
                val body = api.request("/sessions/$sessionId/lava-cave")
                state.value = BattlePassStatus.parseBattleState(body)
            }
            // Polling stops early once the selected status no longer reports lava_cave as its
            // oneshot.
            if (api.getSelectedStatus()?.oneshot != "lava_cave") break
        }

        // Load errors other than cancellation are dropped, so the message then comes from whatever
        // board the polling left.
        runCatching {
            fetchLavaCave(api, session, state)
        }.onFailure { if (it is CancellationException) throw it }

        val snapshot = state.value
        // A non-empty board error takes precedence over the cleared or open message.
        if (snapshot.error.isNotEmpty()) return snapshot.error
        return LanguageRegistry.translate(if (snapshot.cleared) "Пещера пройдена" else "Пещера открыта.")
    }
}
