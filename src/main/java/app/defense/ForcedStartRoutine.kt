package app.defense

import app.ui.ApiClient

class ForcedStartRoutine(private val context: ApiClient) {
  suspend operator fun invoke() {
    WaveManager.tryAutoStart(context, isForced = true)
  }
}
