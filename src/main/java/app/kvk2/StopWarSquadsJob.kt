package app.kvk2

import app.license.ServerResponses
import app.license.SessionApiClient
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * Stops script on session sessionId with its squads recalled. Returns "" when the stop went
 * through, else the server's error text (the caller then shows its own notice).
 */
class StopWarSquadsJob(
    private val script: String,
    private val client: SessionApiClient,
    private val sessionId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String =
        ServerResponses.errorMessage(client.post(90L, "/sessions/$sessionId/stop", JSONObject().put("script", script).put("recall", true)))
}
