/*
 * Forwards a stop request for one player's session to WaveManager.stopSession.
 */
package app.defense

import app.ui.ApiClient

class StopWaveRoutine(
  private val context: ApiClient,
  private val playerId: String,
  private val sessionId: String
) {
  suspend operator fun invoke() {
    WaveManager.stopSession(context, playerId, sessionId)
  }
}
