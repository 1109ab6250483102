/*
 * Loops forever, once a second, and whenever SessionStateCache.tryMarkRefresh accepts the run key
 * at the current time, refreshes that session through sessionStatusProbe, with reason passed as
 * the server id.
 */
package app.tasks2

import app.bootstrap.AppComponents
import app.kvk2.SessionStateCache
import kotlinx.coroutines.delay

internal suspend fun cooldownPoller(
    session: AppComponents,
    reason: String,
    runKey: String
) {
    while (true) {
        val now = System.currentTimeMillis()
        if (SessionStateCache.tryMarkRefresh(runKey, now)) {
            val verifiedAt = System.currentTimeMillis()
            SessionStateCache.refreshSession(
                fetch = { key -> sessionStatusProbe(session, key) },
                sid = runKey,
                serverId = reason,
                now = verifiedAt
            )
        }
        // The loop never exits on its own; only cancelling the coroutine stops it.
        delay(1_000L)
    }
}
