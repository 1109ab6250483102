/*
 * Runs one TeleportSession per item concurrently in scope and returns the results in item order;
 * any failure makes awaitAll throw.
 */
package app.game

import app.license.GameSession
import app.ui.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun launchAllJob(scope: CoroutineScope, loader: MainViewModel, items: List<GameSession>): List<*> {
    val jobs = items.map { scope.async { TeleportSession(loader, it).invoke() } }
    return jobs.awaitAll()
}
