/*
 * Runs CharacterRestorer.checkAndRestore every 3 seconds until cancelled; cancellation is rethrown
 * to end the loop, while other failures are logged and the next round still runs.
 */
package app.update

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

object SafeRetryCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        while (true) {
            try {
                CharacterRestorer.checkAndRestore()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                CharacterRestorer.logRestore(
                    "сбой сторожа: " + (e.message ?: e.javaClass.simpleName),
                )
            }
            delay(3000L)
        }
    }
}
