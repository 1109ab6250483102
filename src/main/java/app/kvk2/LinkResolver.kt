package app.kvk2

import app.ui.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun linkResolver(entry: PidRegistry, owner: MainViewModel, ids: List<String>) {
    // Any failure gives an empty link, which counts as neither held nor yielded.
    val link: String? = runCatching { withContext(Dispatchers.IO, HealthCheckCall(owner, null) as suspend CoroutineScope.() -> JSONObject).optString("link", "") }
        .getOrDefault("")
    QueueManager.sessions.remove(entry)
    entry.activePids.clear()
    val state = link?.trim()
    QueueManager.updateQueue(owner, entry, ids, state == "held" || state == "yielded")
}
