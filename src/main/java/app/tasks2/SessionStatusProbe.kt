package app.tasks2

import app.bootstrap.AppComponents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun sessionStatusProbe(
    session: AppComponents,
    key: String
): JSONObject? {
    // The fetch runs on the IO dispatcher, off the caller's thread; a failed fetch gives null.
    return withContext(Dispatchers.IO) {
        runCatching { session.getLazyCache().get2(key, 15L) }.getOrNull()
    }
}
