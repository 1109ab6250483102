/*
 * Stores the current time in timerState every delayMs, looping until its coroutine is cancelled.
 */
package app.ui

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

suspend fun periodicTickCoroutine(delayMs: Long, timerState: MutableLongState) {
    while (true) {
        val now = System.currentTimeMillis()
        timerState.longValue = now
        delay(delayMs)
    }
}
