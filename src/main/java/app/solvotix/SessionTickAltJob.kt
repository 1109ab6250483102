/*
 * Runs one Dragon Valley scheduling pass for a single character and session as a coroutine body.
 * It wraps the view model's container, the character and the session in a new VaultManager, then
 * passes it with the current time to DragonValleyScheduler.tryStartSession. An exception from that
 * pass is written to the autopilot log under the character's name and does not reach the launching
 * scope.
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

class SessionTickAltJob(
    private val client: MainViewModel,
    private val player: GameCharacter,
    private val settings: GameSession,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches when a schedule switch turns on: completion is its continuation slot. */
    constructor(client: MainViewModel, player: GameCharacter, settings: GameSession, completion: Continuation<*>?) : this(client, player, settings)

    /**
     * The coroutine scope is unused; this only forwards to the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        runCatching {
            // The VaultManager is rebuilt on every tick, so window deduplication and retry delays
            // rely on the scheduler's per-player maps.
            val client = VaultManager(this.client.container, player, settings)
            val now = Instant.now()
            DragonValleyScheduler.tryStartSession(client, now)
        }.onFailure { t ->
            AutopilotHub.appendLog(player.name, "dragon_valley: ${t.message ?: t.javaClass.simpleName}")
        }
    }
}
