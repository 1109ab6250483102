package app.dashboard

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** The site-notice loop: the paywall bell entry and the server notices, every five minutes. */
class CacheRefreshLoop(
    private val kind: Int,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            try {
                NoticeChecker.checkPaywall()
                NoticeChecker.checkNotices()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed check waits for the next pass.
            }
            delay(300_000L)
        }
    }
}
