package app.shop

import app.functional.BinaryFunction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/** Sets the clock to the current time once a second, so the countdown under it recomposes. */
suspend fun tickClock(clock: runtime.MessageSink) {
    while (true) {
        clock.setLongValue(System.currentTimeMillis())
        delay(1000L)
    }
}

/** The countdown effect of a shop card: runs tickClock until the effect leaves the composition. */
class ClockTicker(private val clock: runtime.MessageSink, continuation: L1.d<*>?) : BinaryFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?, obj2: Any?): Any? =
        (suspend { tickClock(clock) }).startCoroutineUninterceptedOrReturn(obj2 as Continuation<Unit>)
}
