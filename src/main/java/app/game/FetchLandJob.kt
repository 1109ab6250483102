/*
 * Fetches static land data for a sid and caches it in the store's expanded items; selected keys
 * mark requests in flight so one key is not fetched twice at once.
 */
package app.game

import app.ui.MainViewModel
import org.json.JSONObject
import java.net.URLEncoder
import java.util.concurrent.CancellationException

suspend fun fetchLandJob(
    key: String,
    sid: String,
    store: ConstructionState,
    client: MainViewModel,
) {
    if (key.isBlank()) return
    if (sid.isBlank() || store.expandedItems.containsKey(key) || !store.selectedKeys.add(key)) return
    try {
        val path = "/kgai/home/land/static?sid=" + URLEncoder.encode(sid, "UTF-8")
        val response = client.fetchStatus(path, 15L)
        val obj = response as JSONObject
        if (RequestBuilder.getBoolean("ok", obj, true)) {
            val landSid = RequestBuilder.getStringOrDefault("server_id", "", obj)
            // Caches under the returned server_id if it is non-blank, else under key, so the
            // containsKey check above skips a later call only when the two match.
            store.expandedItems[if (landSid.isBlank()) key else landSid] = obj
        }
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        // Failures are ignored.
    } finally {
        store.selectedKeys.remove(key)
    }
}
