package app.update

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs after a request that connected, started or stopped a session: one pass of the repository's
 * refresh, so the sessions and characters show the change without waiting for the 3 s loop.
 */
class SessionCleanupJob(val arity: Int, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LicenseRepository.check()
    }
}
