/*
 * Runs the given PlayerSetTask through invoke and returns its result.
 */
package app.farm2

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.runTick(simulateTick: PlayerSetTask) = simulateTick.invoke()
