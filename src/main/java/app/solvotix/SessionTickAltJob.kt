package app.solvotix

import app.autopilot.AutopilotHub
import app.license.GameCharacter
import app.license.GameSession
import app.security.VaultManager
import app.ui.MainViewModel
import java.time.Instant

class SessionTickAltJob(
    private val client: MainViewModel,
    private val player: GameCharacter,
    private val settings: GameSession,
) {
    suspend operator fun invoke() {
        runCatching {
            // Any exception is only written to the player's log under dragon_valley. The caller
            // never sees it.
            val client = VaultManager(this.client.container, player, settings)
            val now = Instant.now()
            DragonValleyScheduler.tryStartSession(client, now)
        }.onFailure { t ->
            AutopilotHub.appendLog(player.name, "dragon_valley: ${t.message ?: t.javaClass.simpleName}")
        }
    }
}
