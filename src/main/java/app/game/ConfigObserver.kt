/*
 * Fetches the cached result on the IO dispatcher and publishes it to the holder.
 */
package app.game

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun configObserver(
    session: EventArtSpec?,
    store: EventArtEnvironment?,
    holder: MutableState<Any?>,
) {
    // A null session or store leaves the holder unchanged.
    if (session != null && store != null) {
        holder.value = withContext(Dispatchers.IO) {
            sessionSyncWorker(store, session)
        }
    }
}
