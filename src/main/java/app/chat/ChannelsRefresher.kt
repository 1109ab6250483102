package app.chat

import android.app.Application
import app.ui.ApiClient

/**
 * Creates the private-message notification channel again, so the notification banner reads the
 * channel's current importance. Creating an existing channel only refreshes its name.
 */
class ChannelsRefresher(private val client: ApiClient) {
    fun run() {
        PrivateMessageNotifier.createChannel(client.getApplication<Application>())
    }
}
