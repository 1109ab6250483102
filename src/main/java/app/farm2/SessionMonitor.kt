/*
 * Watches tracked farm players and starts recovery for players whose live session has gone.
 * rescueIdlePlayers runs from the tick loop, keeps farmingPlayers current and launches
 * PlayerRecovery once detectRescueMode gives a mode, at most once every two minutes per player.
 * PlayerRecovery then calls fetchSessionStatus and detectRescueMode again to make the final
 * decision. The map and set below are plain mutable collections shared by these calls.
 */
package app.farm2

import app.roster.AccountSyncManager as ApiHelpers
import app.roster.AccountSyncManager as RosterSettings
import app.roster.AccountSyncManager
import kotlinx.coroutines.launch
import org.json.JSONObject

object SessionMonitor {

    /**
     * For each player, the earliest time in milliseconds at which the next rescue may launch.
     */
    val lastRescueTimes = HashMap<String, Long>()
    /**
     * Players seen connected while tracked. detectRescueMode returns farm only for players in this
     * set, and a player is removed once they are no longer tracked.
     */
    val farmingPlayers = HashSet<String>()

    /** Статус сессии игрока в API: "live", "reconnecting", "other", "none" или "error", если список сессий не получен. */
    suspend fun fetchSessionStatus(playerId: String): String {
        val state = runCatching { ApiHelpers.loadStateAsync("/sessions", 8) }.getOrNull()
        // A missing sessions key gives error, while a present key that is not an array gives an
        // empty list and so none.
        if (state == null || !state.has("sessions")) return "error"

        val array = state.optJSONArray("sessions")
        val sessions: List<JSONObject> = if (array == null) {
            emptyList()
        } else {
            buildList {
                for (i in 0 until array.length()) {
                    array.optJSONObject(i)?.let { add(it) }
                }
            }
        }

        var found = false
        var live = false
        var reconnecting = false
        for (session in sessions) {
            if (jsonString("player_id", session) != playerId) continue
            // A session counts as live unless it has connected set to false, so a missing
            // connected key counts as live. Live beats reconnecting: one reconnecting session plus
            // one connected session gives live.
            if (session.has("connected") && !jsonBoolean("connected", session)) {
                if (jsonBoolean("reconnecting", session)) reconnecting = true
            } else {
                live = true
            }
            found = true
        }
        return when {
            live -> "live"
            reconnecting -> "reconnecting"
            found -> "other"
            else -> "none"
        }
    }

    // Отмечает фермеров с живой сессией и запускает подъём сессии для выпавших аккаунтов (не чаще раза в 2 минуты)
    fun rescueIdlePlayers(now: Long) {
        val idleCandidates = AccountSyncManager.accounts.value.filter { !RosterSettings.isPlayerEnabled(it.playerId) }
        for (session in idleCandidates) {
            val playerId = session.playerId
            if (playerId.isEmpty()) continue
            if (!FarmManager.isTracked(playerId)) {
                farmingPlayers.remove(playerId)
            } else {
                val live = AccountSyncManager.liveSessions.value[session.sessionKey()]
                if (live != null && live.connected && !live.id.isBlank()) farmingPlayers.add(playerId)
            }

            val live = AccountSyncManager.liveSessions.value[session.sessionKey()]
            val liveGone = live == null || !live.connected || live.id.isBlank()
            if (liveGone && !session.needsRelogin && !PendingRequests.pendingIds().contains(playerId)) {
                // The mode itself is unused here. A null mode skips the player before the
                // timestamp is written, so the cooldown starts only when a rescue actually
                // launches.
                detectRescueMode(playerId, now) ?: continue
                // For example, a rescue at now = 100000 stores 220000. Ticks before 220000 skip
                // the player, and a tick at or after 220000 may launch again.
                if ((lastRescueTimes[playerId] ?: 0) > now) continue
                lastRescueTimes[playerId] = now + 2 * 60_000
                FarmerHub.scope.launch { PlayerRecovery(playerId).recover() }
            }
        }
    }

    // Возвращает режим поднятия сессии или null, если спасать ничего не надо
    // "farm" — идёт фарм и ID выпал
    // "batch" — тикет пакета выполняется не меньше 45 с, а спасали его меньше двух раз
    fun detectRescueMode(playerId: String, now: Long): String? {
        if (FarmManager.isTracked(playerId)) {
            // For a tracked player only the farm rule applies: they must not be an active job
            // player and must have been seen farming.
            return if (!JobManager.isActivePlayer(playerId) && farmingPlayers.contains(playerId)) "farm" else null
        }
        if (!JobManager.isRunning()) return null

        val state = JobManager.state
        if (!state.active || playerId.isEmpty()) return null

        val ticket = state.snapshot[playerId] ?: return null
        if (ticket.status != "running" || ticket.started == 0L) return null
        // For example, a ticket started at 10000 is not rescued at now = 50000 (40000 ms elapsed)
        // but qualifies at 55000.
        if (now - ticket.started < 45_000) return null
        return if ((state.rescueCounts[playerId] ?: 0) < 2) "batch" else null
    }
}
