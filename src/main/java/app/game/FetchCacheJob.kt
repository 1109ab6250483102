/*
 * Fetches a status object per key into the store's queue, and uses the selection set to mark
 * fetches in flight.
 */
package app.game

import app.ui.MainViewModel
import org.json.JSONObject
import java.util.concurrent.CancellationException

suspend fun fetchCacheJob(store: ConstructionState, key: String, client: MainViewModel) {
    // Runs only when the count is 3 and the key is non-blank, not yet queued and not in flight;
    // add reserves the key.
    if (store.getCount() != 3 || key.isBlank() || store.queue.containsKey(key) || !store.selection.add(key)) {
        return
    }
    try {
        val response = client.fetchStatus(MapUtils.mapUrl(key), 15L)
        val obj = response as JSONObject
        if (RequestBuilder.getBoolean("ok", obj, true) && RequestBuilder.getLongField(0L, "captured_at", obj) > 0L) {
            store.queue[key] = obj
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Failures are ignored.
    } finally {
        // Releases the reservation after success, failure or cancellation, so the key can be
        // fetched again.
        store.selection.remove(key)
    }
}
