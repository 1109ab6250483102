package app.dashboard

import app.bootstrap.AppComponents
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** The remote-control loop: one poll, then the wait the server asked for (2–15 s). */
class RemoteConfigPoller(
    private val owner: AppComponents,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RemoteController.core = owner
        while (scope.isActive) {
            try {
                RemoteController.pollLoop()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed poll keeps the last interval.
            }
            delay(RemoteController.pollIntervalMs)
        }
    }
}
