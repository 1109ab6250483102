package app.game

import android.os.SystemClock
import app.license.BusyStateException
import app.ui.MainViewModel
import kotlinx.coroutines.CancellationException
import org.json.JSONObject

/** The page-load job of the game pages, under the name its callers use. */
object ApiHelpers {
    /**
     * Loads [page] for [sessionId] and stores the reply under [key]: a forced load keeps the raw
     * reply in responseStates, any other load goes through storeResponse. Returns the reply, or
     * null when there is no session or the request failed (the error text is stored instead).
     */
    @JvmStatic
    suspend fun executeCommand(
        force: Boolean,
        sessionId: String,
        store: PageStateStore,
        eventId: String,
        api: MainViewModel,
        key: String,
        page: PageId,
        token: String,
        playerId: String,
        holder: GameStateHolder,
        cache: DeviceFeatureCache,
        firstTag: String,
        secondTag: String,
        refresh: Boolean
    ): JSONObject? {
        if (sessionId.isBlank()) return null
        // A newer load of the same key makes this one's reply stale; storeResponse drops it.
        val counter = store.nextCounter(key)
        store.loadingStates[key] = true
        try {
            val response = api.fetch(RequestBuilder.pagePath(page, sessionId, refresh, eventId), 90L)
            if (force) {
                store.responseStates[key] = response
            } else {
                store.storeResponse(key, counter, page, playerId, sessionId, response, SystemClock.elapsedRealtime())
            }
            store.errorStates.remove(key)
            store.readyStates[key] = true
            return response
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Only BusyStateException supplies a code; any other failure maps to the empty code.
            store.errorStates[key] = app.farm.ApiHelpers.getErrorMessage((e as? BusyStateException)?.code.orEmpty())
            return null
        } finally {
            store.loadingStates.remove(key)
        }
    }
}
