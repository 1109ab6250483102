/*
 * Polls /kgai/state and rearms the next check twenty seconds ahead. It rebuilds the kicked-player
 * map from the response, notifies per player, then publishes.
 */
package app.farm2

import app.roster.AccountSyncManager as ApiHelpers
import org.json.JSONObject

internal class KgaiStateRefresh {
    suspend fun refresh() {
        val obj = runCatching {
            ApiHelpers.loadStateAsync("/kgai/state", 8L)
        }.getOrNull()
        // This runs before the null check, so a failed request still rearms the check, and the old
        // kicked map then stays as it was.
        FarmManager.checkStarted = false
        FarmManager.nextCheckTime = System.currentTimeMillis() + 20_000L
        if (obj == null) return
        FarmManager.kickedByServer.clear()
        val array = obj.optJSONArray("kicked")
        val kicked: List<JSONObject> = if (array == null) {
            emptyList()
        } else {
            buildList {
                for (i in 0 until array.length()) {
                    array.optJSONObject(i)?.let { add(it) }
                }
            }
        }
        for (row in kicked) {
            // Rows with a missing or null player_id are skipped. A repeated id overwrites its map
            // entry but triggers onKicked again.
            val pid = if (row.has("player_id") && !row.isNull("player_id")) row.opt("player_id")?.toString() ?: "" else ""
            if (pid.isNotEmpty()) {
                FarmManager.kickedByServer[pid] = row
                FarmManager.onKicked(pid, row)
            }
        }
        FarmManager.publish()
    }
}
