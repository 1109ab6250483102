/*
 * When enabled, bumps WaveManager's counter once per second until cancelled.
 */
package app.defense

import kotlinx.coroutines.delay

class TickLoop(private val coroutine: Boolean) {
  suspend operator fun invoke() {
    if (!coroutine) return
    while (true) {
      delay(1_000L)
      WaveManager.tickCounter()
    }
  }
}
