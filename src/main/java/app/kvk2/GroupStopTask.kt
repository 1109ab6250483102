package app.kvk2

import app.ui.MainViewModel
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * The overview's stop job for a row: stops the row's script on the session of every character of
 * its group (the row's own character when it has no group); characters without a session are
 * skipped. kind is the caller's variant, 0 for both callers.
 */
class GroupStopTask(
    private val model: MainViewModel,
    private val row: KvkOvRow,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pids = row.groupPids.map { it.toString() }.ifEmpty { listOf(row.pid) }
        val sessions = model.sessions().values
        for (pid in pids) {
            val session = sessions.firstOrNull { it.playerId == pid } ?: continue
            model.post("/sessions/${session.id}/stop", JSONObject().put("script", row.script))
        }
    }
}
