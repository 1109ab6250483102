@file:JvmName("TickingClock")

package app.time

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The wall clock in ms, read again every intervalMs (1000 when left out) while the caller stays composed,
 * so a countdown or an elapsed time redraws on its own.
 */
fun rememberNow(intervalMs: Long, composer: Any?, changed: Int, default: Int): Long {
    val c = composer as runtime.Composer
    val interval = if (default and 1 != 0) 1000L else intervalMs
    c.startReplaceGroup(-1650297312)
    var remembered = c.rememberedValue()
    if (remembered === runtime.ComposerEmpty.value) {
        remembered = standin.PrimitiveState.Long(System.currentTimeMillis())
        c.updateRememberedValue(remembered)
    }
    val now = remembered as standin.PrimitiveState.Long
    c.endReplaceGroup()
    // Restarted when the interval changes; each tick stores the clock, which recomposes the caller.
    val tick: suspend CoroutineScope.() -> Unit = {
        while (true) {
            delay(interval)
            now.longValue = System.currentTimeMillis()
        }
    }
    G.d.f(c, tick, interval)
    return now.longValue
}
