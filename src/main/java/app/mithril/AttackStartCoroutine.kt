/*
 * Starts the mithril_attack script on a session with a given search count by posting to the
 * session's start endpoint, and returns a localized label.
 */
package app.mithril

import app.license.GameSession
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import app.resources.LanguageRegistry
import app.ui.MainViewModel as ApiClient

class AttackStartCoroutine(
    private val client: ApiClient,
    private val task: GameSession,
    private val searches: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * invoke drops the label that start returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        start()
    }

    suspend fun start(): String {
        client.postJson("/sessions/${task.id}/start", JSONObject().put("script", "mithril_attack").put("options", JSONObject().put("searches", searches)))
        return LanguageRegistry.format("Атака · круток {0}", searches)
    }
}
