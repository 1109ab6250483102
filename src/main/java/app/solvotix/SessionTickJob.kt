/*
 * Runs one Dragon Valley scheduling pass for one character and session when launched as a
 * coroutine. It builds a VaultManager from the view model's container, the character and the
 * session, then calls DragonValleyScheduler.tryStartSession with the current time. Failures are
 * logged under the character's name rather than thrown.
 */
package app.solvotix

import app.autopilot.AutopilotHub
import app.license.GameCharacter
import app.license.GameSession
import app.security.VaultManager
import app.ui.MainViewModel
import java.time.Instant
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SessionTickJob(
    private val client: MainViewModel,
    private val player: GameCharacter,
    private val settings: GameSession,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches when a schedule switch turns on: completion is its continuation slot. */
    constructor(client: MainViewModel, player: GameCharacter, settings: GameSession, completion: Continuation<*>?) : this(client, player, settings)

    /**
     * The scope argument is ignored; the work happens in the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        runCatching {
            val client = VaultManager(this.client.container, player, settings)
            val now = Instant.now()
            // The log line is "dragon_valley: " plus the exception message, or the exception's
            // simple class name when the message is null.
            DragonValleyScheduler.tryStartSession(client, now)
        }.onFailure { t ->
            AutopilotHub.appendLog(player.name, "dragon_valley: ${t.message ?: t.javaClass.simpleName}")
        }
    }
}
