/*
 * Forwards an already-received JSON payload to the view model's state refresh with an empty
 * failure text, skipping a null payload or one with no keys.
 */
package app.autopick

import app.license.PlayerStore
import org.json.JSONObject

class PoolPayloadSender(
    private val payload: JSONObject?,
    private val viewModel: FortuneStore,
    private val reporter: PlayerStore,
) {
    suspend fun send() {
        if (payload == null || payload.length() <= 0) return
        viewModel.refreshState(
            reporter = reporter,
            response = payload,
            failure = "",
        )
    }
}
