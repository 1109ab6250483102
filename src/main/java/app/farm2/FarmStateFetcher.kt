package app.farm2

import app.roster.AccountSyncManager as ApiHelpers
import org.json.JSONObject

/**
 * Loads the farm_grow state and stores the per-player entries in
 * [FarmLeaderManager.players]; a failed or not-ok reply leaves them as they are.
 */
suspend fun fetchFarmState() {
    val result = runCatching {
        ApiHelpers.loadStateAsync("/kgai/farm_grow/state", 8)
    }.getOrNull()
    // Cleared before the ok check, so a failed fetch also leaves it false.
    FarmLeaderManager.farmRunning = false
    if (result == null || !jsonBool("ok", result)) return
    val playersJson = result.optJSONObject("players")
    val players = buildMap<String, JSONObject> {
        playersJson?.keys()?.forEachRemaining { name ->
            val value = playersJson.optJSONObject(name)
            if (value != null) put(name, value)
        }
    }
    // The whole map is replaced, so players missing from the reply drop out.
    FarmLeaderManager.players.value = players
}
