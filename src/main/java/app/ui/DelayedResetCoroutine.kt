package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun delayedResetCoroutine(manager: ApiClient) {
    // An error that is already shown stays longer, 25 s instead of 8 s, before it is cleared.
    val delayMs = if (manager.errorShown) 25000L else 8000L
    delay(delayMs)
    manager.showError("")
}

/** The launch block of [delayedResetCoroutine]; completion is the continuation slot of its Java caller. */
class DelayedResetCoroutine(private val manager: ApiClient, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = delayedResetCoroutine(manager)
}
