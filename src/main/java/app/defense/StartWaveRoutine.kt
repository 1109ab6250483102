/*
 * Handles a manual start: without an active license it only bumps the redraw counter; otherwise it
 * starts a session unless one is busy or the target wave is already reached.
 */
package app.defense

import app.ui.ApiClient

class StartWaveRoutine(
  private val context: ApiClient,
  private val playerId: String,
  private val sessionId: String,
  private val cap: String
) {
  suspend operator fun invoke() {
    if (!WaveManager.hasActiveLicense(context.container.licenseManager)) {
      WaveManager.tickCounter()
      return
    }
    if (sessionId.isBlank()) return
    val state = WaveManager.getState(playerId)
    if (state.active || state.stopped || state.paused) return
    val target = state.parseTargetInput(cap)
    // E.g. finished at wave 50 with target 40 clears the status and only refreshes.
    if (state.finished && target > 0 && state.current >= target) {
      state.statusText = ""
      state.idle = false
      WaveManager.tickCounter()
    } else {
      WaveManager.startSession(context, playerId, sessionId, isAutoStart = false, explicitTarget = target)
    }
  }
}
