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
     * Always returns "", and results are reported through KvkRepository.setStatus. onStarted runs
     * in finally with whether the start succeeded, even on exception.
     */
    suspend fun run(): String {
        var started = false
        try {
            var status: GarStatus? = GarStatus.OFFLINE
            if (waitForCastle) {
                // Poll for up to a minute while the castle state is still unknown or offline.
                val deadline = System.currentTimeMillis() + 60_000L
                status = KvkRepository.resolveStatus(service, army, serverId)
                while (true) {
                    // Polls every 3 s, about 20 times, while the status is CASTLE_UNKNOWN or
                    // OFFLINE, for at most 60 s.
                    val shouldWait = (status == GarStatus.CASTLE_UNKNOWN || status == GarStatus.OFFLINE) && System.currentTimeMillis() < deadline
                    if (shouldWait) {
                        try {
                            // Refresh errors are swallowed so polling continues.
                            service.fetchRunsAndPlans()
                        } catch (e: Throwable) {
                            Result.failure<String>(e)
                        }
                    } else {
                        // A null status, or BUSY with a capture action, goes on to start. Any
                        // other status is reported and ends the run.
                        if (status == null) break
                        if (status == GarStatus.BUSY) {
                            val castle = KvkRepository.findCastle(service, army)
                            if (KvkText.isCaptureAction(serverId, castle?.oneshot)) break
                        }
                        KvkRepository.setStatus(army, serverId, KvkRepository.statusMessage(service, army, status))
                        return ""
                    }
                    delay(3_000L)
                    status = KvkRepository.resolveStatus(service, army, serverId)
                }
            }

            val castle = KvkRepository.findCastle(service, army)
            // Checked again because polling may have timed out or been skipped.
            if (castle == null || !castle.connected || castle.id.isBlank()) {
                KvkRepository.setStatus(army, serverId, KvkAssignments.statusMessage(GarStatus.OFFLINE))
                return ""
            }
            val client = service.container.lazyCache
            val s = withContext(Dispatchers.IO) {
                StartSessionJob(serverId, request, castle.id, client).run()
            } as String

            if (s.isEmpty()) {
                started = true
                val pair = KvkRepository.pairKey(army, serverId)
                // Records the start time for this army/server pair.
                KvkRepository.WarCache.put(pair, System.currentTimeMillis())
                KvkRepository.setStatus(army, serverId, onSuccess)
            } else {
                // Error text priority: guard tower status first, then a war-type message, else the
                // translated raw text.
                if (KvkText.guardTowerStatus(s).isNotEmpty()) {
                    KvkRepository.setStatus(army, serverId, KvkText.guardTowerStatus(s))
                } else {
                    if (KvkText.resolveWarType(s).isNotEmpty()) {
                        val character = KvkRepository.findArmy(service, army)
                        val name = character?.name ?: army
                        KvkRepository.setStatus(army, serverId, KvkText.buildStatusMessage(name, "", s, ""))
                    } else {
                        KvkRepository.setStatus(army, serverId, LanguageRegistry.translate(s))
                    }
                }
            }

            // Refreshes after every attempt whatever the outcome; failures are ignored.
            try {
                service.fetchRunsAndPlans()
            } catch (e: Throwable) {
                kotlin.Result.failure<String>(e)
            }
            return ""
        } finally {
            onStarted?.invoke(started)
        }
    }
}
