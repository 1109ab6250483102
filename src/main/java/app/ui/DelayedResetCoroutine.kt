package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

suspend fun delayedResetCoroutine(manager: ApiClient) {
    // An error that is already shown stays longer, 25 s instead of 8 s, before it is cleared.
    val delayMs = if (manager.errorShown) 25000L else 8000L
    delay(delayMs)
    manager.showError("")
}

/**
 * The launch block of [delayedResetCoroutine] as its Java caller casts it (an effect block of scope and
 * continuation); completion is the continuation slot of that caller.
 */
class DelayedResetCoroutine(private val manager: ApiClient, completion: Continuation<Unit>?) : U1.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?): Any? =
        (suspend { delayedResetCoroutine(manager) }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
