package app.game

import android.os.SystemClock
import app.messages.NestMessages
import app.ui.MainViewModel
import app.game.BuildingRequests as AllianceBuildings
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class OperationStatusPoller(
    private val session: MainViewModel,
    private val model: ConstructionState,
    private val operationId: String,
) : suspend (CoroutineScope) -> Unit {
    /** The form the land jobs hand to runTaskOnce: the leading argument is the unused completion. */
    constructor(completion: Any?, session: MainViewModel, model: ConstructionState, operationId: String) : this(session, model, operationId)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run(): String {
        AllianceBuildings.fetchCachedJson(session, model, operationId)
        // elapsedRealtime is monotonic, so wall-clock changes cannot stretch or cut the one-minute
        // limit.
        val deadline = SystemClock.elapsedRealtime() + 60_000
        val activeStatuses = listOf("queued", "running")
        // Only "queued" and "running" keep the loop going.
        fun isActive(response: JSONObject?): Boolean {
            val status = NestMessages.optString("status", response?.optJSONObject("operation"))
            return status in activeStatuses
        }

        // Poll every 3 s for at most a minute while the operation is still queued or running
        while (
            isActive(model.pendingItems[operationId] as JSONObject?) &&
            "home_land:operation" !in session.pendingJobs &&
            SystemClock.elapsedRealtime() < deadline
        ) {
            delay(3_000)
            // A null fetch result ends polling early.
            if (AllianceBuildings.fetchCachedJson(session, model, operationId) == null) break
        }
        return ""
    }
}
