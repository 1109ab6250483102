/*
 * Posts the player ids to the coop-allow endpoint with a timeout of 20, then records the outcome
 * in FarmManager's shared sync fields; a thrown exception or a false ok flag both count as
 * failure.
 */
package app.farm2

import app.roster.AccountSyncManager as ApiHelpers
import org.json.JSONArray
import org.json.JSONObject

class CoopAllowCheck(private val pendingId: String, private val playerIds: List<Object?>) {
    suspend fun run() {
        val ok = runCatching {
            val arr = JSONArray(playerIds)

            val payload = JSONObject().put("player_ids", arr)

            val sendResult = ApiHelpers.processActionAsync("/kgai/lava/coop_allow", payload, 20L) as JSONObject
            JsonFields.getBoolean("ok", sendResult)
        }.getOrDefault(false)
        // Cleared whatever the result, so a later sync can start; success keeps the pending id and
        // waits 60 s, failure stores null and waits 30 s.
        FarmManager.syncInFlight = false
        val asId = pendingId
        FarmManager.lastSyncKey = if (ok) asId else null
        FarmManager.nextSyncTime = System.currentTimeMillis() + (if (ok) 60000L else 30000L)
    }
}
