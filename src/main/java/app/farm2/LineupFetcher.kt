/*
 * Asks the API for one session's lineups and treats a failed call, or a reply whose ok is not
 * true, as an empty list. It then hands the list and the config to FarmManager and publishes.
 */
package app.farm2

import app.roster.AccountSyncManager as ApiHelpers
import org.json.JSONObject

class LineupFetcher(
    private val job: RunState,
    private val sessionId: String,
    private val config: JSONObject,
) {

    suspend fun fetch() {
        val state = runCatching {
            ApiHelpers.processActionAsync(
                "/sessions/$sessionId/lineups",
                JSONObject(),
                30,
            )
        }.getOrNull()

        val lineups = state?.takeIf { jsonBoolean("ok", it) }?.let { jsonList("lineups", it) } ?: emptyList()
        FarmManager.pushLineups(job, sessionId, config, lineups)
        FarmManager.publish()
    }
}
