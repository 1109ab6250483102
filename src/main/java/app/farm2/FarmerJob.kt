/*
 * Runs as the "farmer" session action. For a player that passes shouldFarm, it schedules lava cave
 * and dragon den gifts tasks on FarmerHub.NOTIFY_SCOPE. Each task is gated by its own per-player
 * cooldown map, and the lava cave task also needs FarmerGate's approval. fetchOneshot is a
 * separate lookup of the player's /sessions entry.
 */
package app.farm2

import app.autopilot.RemoteFetch
import app.autopilot.SessionAction
import app.bootstrap.AppComponents
import app.license.GameCharacter
import app.license.GameSession
import app.security.VaultManager
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Session action "farmer". For farm players it launches the lava cave task
 * (10 min cooldown) and the dragon den gifts task (30 min cooldown) on
 * [FarmerHub.NOTIFY_SCOPE]. Each cooldown is kept per player.
 */
object FarmerJob : SessionAction {
    override val key = "farmer"

    /**
     * Player id -> epoch ms before which the lava cave task is not launched again for that player.
     */
    private val caveCooldowns = ConcurrentHashMap<String, Long>()
    /**
     * Player id -> epoch ms before which the dragon den gifts task is not launched again for that
     * player.
     */
    private val playerCooldowns = ConcurrentHashMap<String, Long>()

    override suspend fun execute(vault: VaultManager) {
        // FarmerHub is started on the first execute that finds it not started, using the vault's
        // owner.
        if (!FarmerHub.started) FarmerHub.INSTANCE.start(vault.owner as AppComponents)
        val now = System.currentTimeMillis()
        val playerId = (vault.store as GameCharacter).playerId
        val sessionId = (vault.state as GameSession).id

        if (!playerId.isBlank() && !sessionId.isBlank() && shouldFarm(playerId)) {
            // A server id that is not an integer is passed on as 0.
            val serverId = (vault.store as GameCharacter).serverId.toIntOrNull() ?: 0
            if (FarmerGate.utils.forServer((vault.owner as AppComponents).charCache)
                    .shouldRun(serverId, "lava_cave", playerId)
            ) {
                val cavePlayerId = playerId
                val lastCave = caveCooldowns[cavePlayerId] ?: 0L
                if (lastCave <= now) {
                    // For example, now = 1,000,000 stores 1,600,000, and calls before that skip
                    // the task. The slot is claimed before launching, so the cooldown holds
                    // whatever the task's outcome.
                    caveCooldowns[cavePlayerId] = now + 10 * 60_000L
                    FarmerHub.NOTIFY_SCOPE.launch {
                        LavaCaveTask(vault, sessionId, cavePlayerId).run()
                    }
                }
            }
        }

        // shouldFarm is checked again, so the gifts task does not depend on whether the lava cave
        // gate passed.
        if (!playerId.isBlank() && !sessionId.isBlank() && shouldFarm(playerId)) {
            val lastPlayerCheck = playerCooldowns[playerId] ?: 0L
            if (lastPlayerCheck <= now) {
                playerCooldowns[playerId] = now + 30 * 60_000L
                FarmerHub.NOTIFY_SCOPE.launch {
                    DragonDenGiftsTask(playerId, vault, sessionId).run()
                }
            }
        }
    }

    /**
     * Whether the /sessions entry whose id matches [playerId] (ignoring case)
     * has a non-empty "oneshot" value.
     */
    suspend fun fetchOneshot(vault: VaultManager, playerId: String): Boolean {
        // The fetch runs on the IO dispatcher. A null result is treated as no sessions, so the
        // method returns false.
        val response = withContext(Dispatchers.IO) {
            app.autopilot.RemoteFetch(vault, "/sessions", 20).get() as JSONObject?
        }
        val array = response?.optJSONArray("sessions")
        val sessions: List<JSONObject> = if (array == null) {
            emptyList()
        } else {
            buildList {
                for (i in 0 until array.length()) {
                    val entry = array.optJSONObject(i)
                    if (entry != null) add(entry)
                }
            }
        }
        // A missing or JSON-null id counts as empty text.
        val session = sessions.firstOrNull { session ->
            val id = if (session.has("id") && !session.isNull("id"))
                (session.opt("id")?.toString() ?: "") else ""
            id.equals(playerId, ignoreCase = true)
        } ?: return false
        val oneshot = if (session.has("oneshot") && !session.isNull("oneshot"))
            (session.opt("oneshot")?.toString() ?: "") else ""
        return oneshot.isNotEmpty()
    }

    /** Whether [playerId] is a farm id that [JobManager] does not report as active. */
    fun shouldFarm(playerId: String): Boolean =
        playerId in FarmManager.farmIds && !JobManager.isActivePlayer(playerId)
}
