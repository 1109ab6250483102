/*
 * Shows the Groot status for one player: with prefs disarmed it only stops a live session,
 * otherwise it runs ScriptRunner's decision and publishes the returned message.
 */
package app.groot

import app.license.GameCharacter
import app.license.GameSession
import app.security.VaultManager
import app.ui.ApiClient
import java.time.Instant
import runtime.MutableState

/** Groot status of the selected player (the click handler holds the name ScriptStatusUpdater). */
class GrootStatusUpdater(
    private val info: GrootPrefs,
    private val request: VaultManager,
    private val repository: ApiClient,
    private val session: GameCharacter,
    private val account: GameSession,
    private val statusState: MutableState<String>
) {
    suspend fun run() {
        if (!info.armed) {
            val now = System.currentTimeMillis()
            // The record check is needed because a one-shot "groot" session counts as alive even
            // without a record.
            if (ScriptRunner.grootSession.containsKey(account.playerId) && ScriptRunner.isSessionAlive(account, now)) {
                ScriptRunner.stopScript(request)
            }
            // Returning here leaves the shown status unchanged.
            return
        }

        val now = Instant.now()
        val status = ScriptRunner.decideAndRun(request, now)

        // The selection may change while decideAndRun suspends, so another player's status is
        // never overwritten.
        if (repository.findSelectedPlayer()?.accountKey() == session.accountKey()) {
            statusState.value = status
        }
    }
}
