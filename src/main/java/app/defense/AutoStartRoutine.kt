/*
 * Runs a non-forced wave auto-start attempt, but only when built with isCoroutine true.
 */
package app.defense

import app.ui.ApiClient

class AutoStartRoutine(private val isCoroutine: Boolean, private val api: ApiClient) {
  suspend operator fun invoke() {
    if (isCoroutine) {
      WaveManager.tryAutoStart(api, isForced = false)
    }
  }
}
