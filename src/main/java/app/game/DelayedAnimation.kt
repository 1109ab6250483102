/*
 * Suspends for a delay, then passes the value, target 1f and a spec from AnimationSpecBuilder(3)
 * to m.d.c.
 */
package app.game

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

private suspend fun delayedAnimation(delayMillis: Int, animation: m.d<Float, *>) {
    delay(delayMillis.toLong())
    m.d.c(animation, 1f, m.e_2.k(AnimationSpecBuilder(3)))
}

/** The launched effect that runs delayedAnimation: waits delayMillis, then animates the value to 1. */
class DelayedAnimation(private val delayMillis: Int, continuation: L1.d<*>?, private val animation: m.d<Float, *>) : U1.e_2 {
    /**
     * p1 is ignored. p2 must be a Continuation, and the call returns the suspension marker, or
     * Unit if the body finishes without suspending.
     */
    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?): Any? =
        (suspend { delayedAnimation(delayMillis, animation) })
            .startCoroutineUninterceptedOrReturn(p2 as kotlin.coroutines.Continuation<Unit>)
}
