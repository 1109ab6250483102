package app.chat

import app.ui.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackgroundLoop(private val client: ApiClient) {
    suspend fun run() {
        // The refresh runs on the IO dispatcher, away from the caller's thread.
        withContext(Dispatchers.IO) {
            ChannelsRefresher(client).run()
        }
    }
}
