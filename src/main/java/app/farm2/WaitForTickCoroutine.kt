/*
 * Calls the given suspending block and suspends until it completes.
 */
package app.farm2

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.waitForTick(simulateTick: suspend () -> Unit) = simulateTick()
