/*
 * Loads inbox state and creates the private-message notification channel when an app context is
 * set, then polls the inbox repeatedly, sleeping for the interval each poll returns.
 */
package app.chat

import app.bootstrap.AppComponents
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PollingLoopCoroutine(
    private val owner: AppComponents
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        InboxStateHolder.INSTANCE.load(owner)
        InboxPoller.appContext?.let { PrivateMessageNotifier.createChannel(it) }
        while (scope.isActive) {
            var interval = 60000L
            try {
                interval = InboxPoller.pollInbox()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed poll keeps the default interval.
            }
            delay(interval)
        }
    }
}
