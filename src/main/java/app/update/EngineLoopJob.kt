package app.update

import app.roster.SharedEmailSync
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * The repository's refresh loop: reloads the engine's sessions and the characters every 3 s
 * for as long as the scope lives, then runs the shared e-mail check (which asks the licence server
 * only when it is due). A failed pass waits for the next one.
 */
class EngineLoopJob(val arity: Int, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            LicenseRepository.check()
            runCatching { SharedEmailSync.syncSharedEmails(LicenseRepository.core) }
            delay(3000L)
        }
    }
}
