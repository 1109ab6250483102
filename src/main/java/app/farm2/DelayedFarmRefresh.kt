package app.farm2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits 1200 ms, then pushes the leader update. */
suspend fun CoroutineScope.delayedFarmRefresh() {
    // Suspends without blocking. Cancelling the scope during the wait skips the update.
    delay(1_200)
    FarmLeaderManager.updateLeader()
}
