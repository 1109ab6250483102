package app.farm2

import app.license.GameCharacter
import app.license.ServerResponses
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import org.json.JSONObject

/** Connect requests (/connect) sent for characters that dropped out, by playerId, while they run. */
object PendingRequests {
    private val pending: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** playerIds with a connect request in flight. */
    @JvmStatic fun getPending(): Set<String> = pending

    @JvmStatic fun pendingIds(): Set<String> = pending

    /**
     * Sends /connect for [character] on the hub's scope. [onResult] gets "" when the engine took the
     * character back (or is already reconnecting it), else the error. A character whose request is
     * still running is not sent again, and its caller gets no answer.
     */
    @JvmStatic fun enqueue(character: GameCharacter, manual: Boolean, onResult: (String) -> Unit) {
        val playerId = character.playerId
        if (!pending.add(playerId)) return
        FarmerHub.NOTIFY_SCOPE.launch {
            val error =
                try {
                    val request = JSONObject()
                        .put("email", character.email)
                        .put("player_id", playerId)
                        .put("manual", manual)
                    val response = FarmerHub.requireCore().getLazyCache().post(180L, "/connect", request)
                    if (ServerResponses.isReconnecting(response)) "" else ServerResponses.errorMessage(response)
                } catch (e: CancellationException) {
                    pending.remove(playerId)
                    throw e
                } catch (e: Exception) {
                    e.message ?: e.javaClass.simpleName
                }
            // Removed before the answer, so the caller may send again from onResult.
            pending.remove(playerId)
            onResult(error)
        }
    }
}
