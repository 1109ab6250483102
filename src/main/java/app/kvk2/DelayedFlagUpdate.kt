/*
 * Sets a Compose boolean state to true at once when immediate, otherwise clears it after a 1.5
 * second delay.
 */
package app.kvk2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class DelayedFlagUpdate(
    private val immediate: Boolean,
    private val flag: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        if (immediate) {
            flag.value = true
        } else {
            delay(1500)
            flag.value = false
        }
    }
}
