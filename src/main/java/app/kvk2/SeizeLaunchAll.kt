/*
 * Runs a SeizeCheck for every target at the same time in the given scope, then waits for all of
 * them.
 */
package app.kvk2

import app.ui.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// Одновременный запуск для всех назначенных целей.
class SeizeLaunchAll(private val session: MainViewModel, private val targets: List<KvkOvRow>) {
    /**
     * Results keep the order of targets. If any check throws, awaitAll fails.
     */
    suspend fun launchAll(scope: CoroutineScope): List<Any?> =
        targets.map { battle -> scope.async { SeizeCheck(session, battle).check() } }.awaitAll()
}
