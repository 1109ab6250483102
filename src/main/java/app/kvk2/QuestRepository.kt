/*
 * Keeps the latest quest payload per session id in a state flow. A refresh fetches the quest URL
 * through a caller-supplied function; a payload marked ok replaces the entry, while a failed fetch
 * or a non-ok reply removes it.
 */
package app.kvk2

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

object QuestRepository {

    private val questState = MutableStateFlow<Map<String, JSONObject?>>(emptyMap())
    val questStateHolder: StateFlow<Map<String, JSONObject?>> = questState.asStateFlow()

    /**
     * Guards against overlapping refreshes: a second call for a sid already in flight returns at
     * once.
     */
    private val inFlightSids = ConcurrentHashMap.newKeySet<String>()

    @JvmStatic
    fun buildQuestsUrl(sid: String): String =
        "/kgai/kvk/quests?sid=" + URLEncoder.encode(sid, "UTF-8") + "&refresh=1"

    suspend fun refreshQuests(fetch: suspend (url: String) -> JSONObject?, sid: String) {
        if (sid.isBlank() || !inFlightSids.add(sid)) return
        try {
            val response = try {
                fetch.invoke(buildQuestsUrl(sid))
            } catch (c: CancellationException) {
                throw c
            } catch (e: Exception) {
                null
            }
            // Store the payload only when the server marked it ok.
            val payload = response?.takeIf { KvkText.isTrue("ok", it) }
            questState.update { m ->
                if (payload == null) m - sid else m + (sid to payload)
            }
        } finally {
            // Removed in finally so a thrown cancellation cannot leave the sid locked out of later
            // refreshes.
            inFlightSids.remove(sid)
        }
    }
}
