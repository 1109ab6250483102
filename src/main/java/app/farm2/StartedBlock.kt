package app.farm2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/**
 * The block StartedStateWaiter reruns each time its owner reaches STARTED: it holds the waiter's
 * value and stays active until the owner drops below STARTED, which cancels it.
 */
class StartedBlock(@JvmField val value: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        awaitCancellation()
    }
}
