/*
 * Builds a coroutine body that calls UpdateManager.runPeriodicCheck(120000).
 */
package app.update

import kotlinx.coroutines.CoroutineScope

internal fun idleDelayJob(): suspend CoroutineScope.() -> Unit = {
    UpdateManager.runPeriodicCheck(120_000L)
}
