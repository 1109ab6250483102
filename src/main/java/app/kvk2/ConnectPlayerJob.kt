/*
 * Sends a manual connect request for one character and records the result. A reconnecting reply
 * records nothing; otherwise an empty error message counts as success and disarms farm auto-start
 * for the player. The account sync entry always gets the error, a failure adds a retry mark keyed
 * by player id, and license data is refreshed last.
 */
package app.kvk2

import app.farm.FarmAutoStart
import app.roster.AccountSyncManager
import app.update.LicenseRepository
import app.bootstrap.AppComponents
import app.license.GameCharacter
import app.license.ServerResponses
import app.license.SessionStats
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class ConnectPlayerJob(
    continuation: L1.d<*>?,
    private val components: AppComponents,
    private val label: GameCharacter,
) : U1.e_2 {
    /** Run as the queue's launch block (scope, continuation): the connect below. */
    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(p2 as kotlin.coroutines.Continuation<Unit>)

    suspend operator fun invoke() {
        val playerId = label.playerId
        var err = ""
        val request = JSONObject()
            .put("email", label.email)
            .put("player_id", playerId)
            .put("manual", true)
        try {
            try {
                SessionStats.recordScriptStart("/connect", request)
                val response = withContext(Dispatchers.IO) { components.apiClient.post(180L, "/connect", request) }
                if (!ServerResponses.isReconnecting(response)) {
                    err = ServerResponses.errorMessage(response)
                    SessionStats.recordConnect(err, err.isEmpty())
                    if (err.isEmpty()) {
                        FarmAutoStart.disarm(playerId)
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so cancellation records no failure stats, though the finally block
                // still runs.
                throw e
            } catch (e: Exception) {
                // The class name keeps the error non-empty when the exception has no message, so a
                // retry mark is still set.
                err = e.message ?: e.javaClass.simpleName
                SessionStats.recordConnect(err, false)
            }
        } finally {
            AccountSyncManager.markFailed(label.accountKey(), err)
            if (err.isNotEmpty()) {
                QueueManager.retryMarks[playerId] = H1.h_2(System.currentTimeMillis(), err)
            }
        }
        // Refresh errors are swallowed; a cancelled connect never gets here.
        runCatching { LicenseRepository.refresh() }
    }
}
