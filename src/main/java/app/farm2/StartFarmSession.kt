/*
 * Sends the start request for a farm session and applies the outcome to the farm's RunState. A
 * failure is logged, then either schedules a retry one minute later for restarts or stops the
 * farm. A success for a farm that is no longer current stops the just-started squads. Otherwise
 * the farm records the session, drops the started players from its queue and deferred lists, and
 * schedules a recheck or a pause. publish runs at the end in every case.
 */
package app.farm2

import app.roster.AccountSyncManager as ApiHelpers
import app.resources.LanguageRegistry
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

suspend fun CoroutineScope.startFarmSession(farm: RunState, sid: String, players: List<Int>, restart: Boolean, data: JSONArray) {
    val result = runCatching {
        ApiHelpers.processActionAsync("/sessions/$sid/start", JSONObject().put("slots", data).put("options", JSONObject().put("_kg_preempt", "1")), 90L)
    }
    // An empty string means the engine accepted the start
    val err = result.exceptionOrNull()?.let { it.message ?: it.javaClass.simpleName } ?: run {
        val out = result.getOrThrow()
        if (jsonBoolean("ok", out)) "" else jsonString("error", out).ifEmpty { LanguageRegistry.translate("движок не принял запуск") }
    }
    // Cleared before either branch so a failed start does not leave the farm marked as starting.
    farm.starting = false
    val current = FarmManager.isCurrent(farm)
    if (err.isNotEmpty()) {
        FarmerLog.log(farm.pid, "фермер: старт фарма не удался: $err")
        if (current && restart) farm.retryAt = System.currentTimeMillis() + 60_000L
        else if (current) FarmManager.stopFarm({ err }, farm.pid, true)
    } else if (!current) FarmManager.stopSquads(farm.pid, sid, players, null, null)
    else {
        farm.sessionId = sid
        farm.startedAt = System.currentTimeMillis()
        farm.failCount = 0
        farm.lastStatus = null
        farm.stopping = false
        // Removes every occurrence, for example queue [1,2,2,3] with players [2] becomes [1,3].
        farm.queue = (farm.queue - players).distinct()
        farm.deferred = farm.deferred.filter { it !in players }
        farm.deferredInfo = farm.deferredInfo.filterKeys { it !in players }
        FarmManager.pushFarmState()
        // The farmer memory (farm_slots.json) the auto-pick reads: this farm's script and picked squads ("free" for all).
        FarmUtils.findPlayerByPid(farm.pid)?.let { f2.z_2.t(this, null, null, FarmSlotsJob(FarmerHub.requireCore().charCache, it, farm.script, (farm.list ?: emptyList<Any>()).map { s -> s.toString() }, true, null), 3) }
        FarmManager.requestRefresh()
        if (farm.pauseAfterStart) FarmManager.pauseWithMessage(farm, sid) else FarmManager.scheduleRecheck(1_500L)
    }
    FarmManager.publish()
}
