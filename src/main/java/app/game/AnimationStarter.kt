package app.game

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private suspend fun startAnimation(animator: m.d<Float, *>) {
    // No dispatcher switch here; it runs in the caller's coroutine context.
    m.d.c(animator, 1f, m.e_2.n(600, 0, m.A_2.a))
}

/** The launched effect that runs startAnimation on the animator (a fade or fill from its start value to 1). */
class AnimationStarter(private val animator: m.d<Float, *>, continuation: L1.d<*>?) : U1.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?): Any? =
        (suspend { startAnimation(animator) }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
