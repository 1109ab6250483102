/*
 * Decides whether a dropped player gets a new session. It returns early for an unknown player, an
 * active tariff, a needed relogin, a whitelisted or blacklisted id, no rescue mode, or any status
 * other than none or live. A farm player who left while auto start is off is dropped instead. A
 * tariff conflict is reported. Otherwise the rescue is announced and the session request is
 * enqueued.
 */
package app.farm2

import app.farm.TextMapper
import org.json.JSONObject

class PlayerRecovery(private val playerId: String) {

    suspend fun recover() {
        val status = SessionMonitor.fetchSessionStatus(playerId)
        val info = FarmSessionLookup.findPlayerByPid(playerId)
        if (info == null || FarmSessionLookup.hasActiveTariff(info) || info.needsRelogin) return
        if (FarmSessionLookup.isWhitelisted(playerId)) return
        if (TextMapper.isBlacklistedId?.invoke(playerId) == true) return

        val now = System.currentTimeMillis()
        val mode = SessionMonitor.detectRescueMode(playerId, now) ?: return

        // A live session in batch mode needs no new session; in farm mode a live status still
        // continues.
        val skipSpawn = status == "live" && mode == "batch"
        if (status != "none" && status != "live") return
        if (skipSpawn) return

        val name = info.name.ifBlank { playerId }

        if (mode == "farm" && !FarmManager.isAutoEnabled() && status == "none") {
            FarmerLog.log(playerId, "фермер: ID вышел из игры, галочки «Запускать автоматически» нет — ферм фермера снят")
            JobManager.sendEvent("desk.farm_dropped", name, null)
            FarmManager.enqueueStart({ }, playerId, true)
            return
        }

        val limit = FarmSessionLookup.tariffConflictMessage(playerId)
        if (limit.isNotEmpty()) {
            JobManager.sendEvent("desk.limit", name, JSONObject().put("error", limit))
            return
        }

        if (mode == "batch") {
            // Each batch rescue raises this count, and detectRescueMode stops returning batch once
            // it reaches 2.
            JobManager.state.rescueCounts[playerId] = (JobManager.state.rescueCounts[playerId] ?: 0) + 1
            JobManager.sendEvent("desk.rescue", name, null)
        } else if (status == "none") {
            JobManager.sendEvent("desk.farm_reconnect", name, null)
        }
        FarmerLog.log(playerId, "аккаунт выпал — поднимаю сессию заново")
        PendingRequests.enqueue(info, false) { }
    }
}
