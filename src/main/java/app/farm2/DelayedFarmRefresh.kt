package app.farm2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits 1200 ms, then pushes the leader update. */
suspend fun CoroutineScope.delayedFarmRefresh() {
    // Suspends without blocking. Cancelling the scope during the wait skips the update.
    delay(1_200)
    FarmLeaderManager.updateLeader()
}

/** delayedFarmRefresh as the task Java launches; kind and completion are the slots of its Java callers. */
class DelayedFarmRefresh(kind: Int, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.delayedFarmRefresh()
}
