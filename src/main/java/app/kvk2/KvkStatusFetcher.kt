/*
 * Starts a session script for one army and server pair and reports the outcome as status text
 * through KvkScriptRunner.setStatus. With waitForCastle set, it first polls the castle state every
 * three seconds for up to a minute, refreshing the view model in between, and may end with a
 * status message instead of starting. The start runs StartSessionJob on the IO dispatcher; an
 * empty reply marks success and records a cooldown timestamp.
 */
package app.kvk2

import app.resources.LanguageRegistry
import app.ui.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject

class KvkStatusFetcher(
    private val waitForCastle: Boolean,
    private val service: MainViewModel,
    private val army: String,
    private val serverId: String,
    private val request: JSONObject,
    private val onSuccess: String,
    private val onStarted: ((Boolean) -> Unit)?,
) {
    /**
     * Always returns "", and results are reported through KvkScriptRunner.setStatus. onStarted runs
     * in finally with whether the start succeeded, even on exception.
     */
    suspend fun run(): String {
        var started = false
        try {
            // Read only when waitForCastle is set; otherwise the poll is skipped.
            var status: GarStatus? = GarStatus.OFFLINE
            if (waitForCastle) {
                // Poll for up to a minute while the castle state is still unknown or offline.
                val deadline = System.currentTimeMillis() + 60_000L
                status = KvkScriptRunner.resolveStatus(service, army, serverId)
                while (true) {
                    // If a minute passes with the status still OFFLINE, waiting stops and the else
                    // branch posts its message and returns, after about 20 polls.
                    val shouldWait = (status == GarStatus.CASTLE_UNKNOWN || status == GarStatus.OFFLINE) && System.currentTimeMillis() < deadline
                    if (shouldWait) {
                        try {
                            service.refresh()
                        } catch (e: Throwable) {
                            // Refresh failures are caught and discarded so polling continues.
                            Result.failure<String>(e)
                        }
                    } else {
                        // Only a null status, or BUSY with a capture action as the castle's
                        // oneshot, falls through to the start; any other settled status is
                        // reported and ends the run.
                        if (status == null) break
                        if (status == GarStatus.BUSY) {
                            val castle = KvkScriptRunner.findCastle(service, army)
                            if (KvkText.isCaptureAction(serverId, castle?.oneshot)) break
                        }
                        KvkScriptRunner.setStatus(army, serverId, KvkScriptRunner.statusMessage(service, army, status))
                        return ""
                    }
                    delay(3_000L)
                    status = KvkScriptRunner.resolveStatus(service, army, serverId)
                }
            }

            val castle = KvkScriptRunner.findCastle(service, army)
            // A missing, disconnected or id-less castle is reported as OFFLINE without a start
            // attempt.
            if (castle == null || !castle.connected || castle.id.isBlank()) {
                KvkScriptRunner.setStatus(army, serverId, KvkAssignments.describeStatus(GarStatus.OFFLINE))
                return ""
            }
            val client = service.container.getLazyCache()
            val s = withContext(Dispatchers.IO) {
                StartSessionJob(serverId, request, castle.id, client, null).invokeSuspend(Unit)
            } as String

            if (s.isEmpty()) {
                started = true
                val pair = KvkScriptRunner.pairKey(army, serverId)
                // Stores the start time under the combined army and server key.
                KvkScriptRunner.cooldowns.put(pair, System.currentTimeMillis())
                KvkScriptRunner.setStatus(army, serverId, onSuccess)
            } else {
                // Error text is classified in order: guard tower status, then a recognised war
                // type formatted with the army's name or key, then the raw text translated.
                if (KvkText.guardTowerStatus(s).isNotEmpty()) {
                    KvkScriptRunner.setStatus(army, serverId, KvkText.guardTowerStatus(s))
                } else {
                    if (KvkText.resolveWarType(s).isNotEmpty()) {
                        val character = KvkScriptRunner.findArmy(service, army)
                        val name = character?.name ?: army
                        KvkScriptRunner.setStatus(army, serverId, KvkText.buildStatusMessage(name, "", s, ""))
                    } else {
                        KvkScriptRunner.setStatus(army, serverId, LanguageRegistry.translate(s))
                    }
                }
            }

            try {
                service.refresh()
            } catch (e: Throwable) {
                kotlin.Result.failure<String>(e)
            }
            return ""
        } finally {
            onStarted?.invoke(started)
        }
    }
}
