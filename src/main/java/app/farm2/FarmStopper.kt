/*
 * Stops the farm for one session. It loads the session list, finds the session whose id matches
 * sessionId ignoring case, and gathers squad ids from the constructor list, that session's
 * farm_slots and farmSquadIds. It then posts a single stop request with recall set to false.
 * Afterwards it clears job.stopping and, if the job is still current, either resumes a paused farm
 * with the collected slots or, on a last run for this session, stores them in job.extra,
 * publishing in both branches.
 */
package app.farm2

import app.roster.AccountSyncManager as ApiHelpers
import org.json.JSONArray
import org.json.JSONObject

class FarmStopper(
    private val squadIds: List<Int>,
    private val job: RunState,
    private val sessionId: String,
) {
    suspend fun stop() {
        // LinkedHashSet drops duplicate squad ids and keeps insertion order: constructor ids
        // first, then slot squads, then farmSquadIds. For example, [3, 5] plus slot squads 5 and 7
        // gives [3, 5, 7].
        val ids = LinkedHashSet(squadIds)
        val slots = JSONArray()
        // A failure in the fetch or the stop call is only logged, and the state reset below still
        // runs, so the job does not stay in stopping.
        runCatching {
            val state = ApiHelpers.loadStateAsync("/sessions", 20)
            val sessionsArray = state?.optJSONArray("sessions")
            val sessions: List<JSONObject> = if (sessionsArray == null) {
                emptyList()
            } else {
                buildList {
                    for (i in 0 until sessionsArray.length()) {
                        sessionsArray.optJSONObject(i)?.let { add(it) }
                    }
                }
            }
            val targetSession = sessions.firstOrNull { session ->
                val id = if (session.has("id") && !session.isNull("id")) session.opt("id")?.toString() else null
                id.orEmpty().equals(sessionId, ignoreCase = true)
            }
            val farmSlots = targetSession?.optJSONArray("farm_slots")
            val slotList: List<JSONObject> = if (farmSlots == null) {
                emptyList()
            } else {
                buildList {
                    for (i in 0 until farmSlots.length()) {
                        farmSlots.optJSONObject(i)?.let { add(it) }
                    }
                }
            }
            for (slot in slotList) {
                val squad = jsonInt("squad", slot)
                // Slots without a positive squad are left out of both the stop request and the
                // slots later passed to resumeFarm.
                if (squad > 0) {
                    ids += squad
                    slots.put(slot)
                }
            }
            ids.addAll(farmSquadIds(targetSession))
            // If no squads were collected, no stop request is sent.
            if (ids.isNotEmpty()) {
                ApiHelpers.processActionAsync(
                    "/sessions/$sessionId/stop",
                    JSONObject()
                        .put("squads", JSONArray(ids.toList()))
                        .put("recall", false),
                    60,
                )
            }
        }.onFailure { error ->
            FarmerLog.log(job.pid, "фермер: не удалось снять ферм на время пакета: ${error.message}")
        }
        job.stopping = false
        if (FarmManager.isCurrent(job)) {
            if (job.paused) {
                job.paused = false
                job.message = ""
                job.extra = null
                FarmManager.resumeFarm(job, sessionId, slots)
                FarmManager.publish()
            } else {
                // Slots are kept in extra only when this is a last run and job.message equals this
                // sessionId; otherwise the job is only published.
                if (job.lastRun && job.message == sessionId) {
                    job.extra = slots
                }
                FarmManager.publish()
            }
        }
    }
}
