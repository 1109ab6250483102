package app.chat

import app.ui.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The chat screen's effect: refreshes the channels in the background while the screen is shown. */
class BackgroundLoop(private val client: ApiClient, continuation: L1.d<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The refresh runs on the IO dispatcher, away from the caller's thread.
        withContext(Dispatchers.IO) {
            ChannelsRefresher(client).run()
        }
    }
}
