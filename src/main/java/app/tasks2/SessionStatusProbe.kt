package app.tasks2

import app.bootstrap.AppComponents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun sessionStatusProbe(
    session: AppComponents,
    key: String
): EntrySignals {
    // FetchJob runs on the IO dispatcher, off the caller's thread.
    return withContext(Dispatchers.IO) {
        FetchJob(session, key)
    }
}
