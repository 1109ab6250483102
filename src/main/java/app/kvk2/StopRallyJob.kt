package app.kvk2

import app.license.ServerResponses
import app.license.SessionApiClient
import app.update.LicenseRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * Stops script on the session of each target's character (targets without a session are
 * skipped); a failed stop goes to onError with the server's or the exception's message.
 */
class StopRallyJob(
    private val targets: List<KvkOvRow>,
    private val onError: (KvkOvRow, String) -> Unit,
    private val client: SessionApiClient,
    private val script: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (target in targets) {
            val session = LicenseRepository.sessionsByKey.value.values
                .firstOrNull { it.playerId == target.pid && it.id.isNotBlank() } ?: continue
            val error = try {
                withContext(Dispatchers.IO) {
                    ServerResponses.errorMessage(client.post(90L, "/sessions/${session.id}/stop", JSONObject().put("script", script)))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.message.orEmpty()
            }
            if (error.isNotEmpty()) onError(target, error)
        }
    }
}
