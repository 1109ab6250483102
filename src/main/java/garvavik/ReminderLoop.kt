/*
 * Waits delayMinutes, capped at 6 (10 gives 360,000 ms), then pulses the first value and
 * afterwards the second.
 */
package garvavik

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import m.AnimatedValue

suspend fun reminderLoop(delayMinutes: Int, first: AnimatedValue, second: AnimatedValue) {
    val minutes = if (delayMinutes > 6) 6 else delayMinutes
    delay(minutes * 60_000L)
    coroutineScope {
        delayedPulseAnimation(first)
        delayedPulseAnimation(second)
    }
}
