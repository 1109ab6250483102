/*
 * Polls a session's wishing pool without end and feeds each JSON reply into the view model's state
 * refresh with an empty failure text.
 */
package app.autopick

import app.license.GameSession
import app.license.PlayerStore
import app.ui.ApiClient
import kotlinx.coroutines.delay
import org.json.JSONObject

class PoolPollLoop(
    private val isEnabled: Boolean,
    private val isReport: Boolean,
    private val viewModel: FortuneStore,
    private val sessionInfo: GameSession,
    private val api: ApiClient,
    private val reporter: PlayerStore,
) {
    suspend fun run() {
        // The three guards are read once before looping, so if the view model is disarmed later, a
        // loop that is already running keeps going.
        if (!isEnabled) return
        if (isReport) return
        if (!viewModel.isArmed()) return
        // The id is captured once, so every request in the loop targets the same session.
        val sid = sessionInfo.id
        // Re-query the pool every five minutes; failed requests are skipped.
        while (true) {
            // The wait comes first, so the first request goes out five minutes after start. The
            // loop ends only through cancellation, which surfaces here.
            delay(300_000)
            // A reply that is null or not a JSONObject also skips to the next cycle.
            val molt = runCatching {
                api.sendRequestDefault(
                    action = "/sessions/$sid/wishing-pool",
                    body = WishUtils.buildPreview(
                        rows = viewModel.statsBuffer.f(),
                        modeValue = viewModel.getModeValue(),
                        filter = viewModel.ledgerBuffer.f(),
                        wantDetail = viewModel.isAutoMinEnabled(),
                    ),
                )
            }.getOrNull() as? JSONObject ?: continue
            viewModel.refreshState(
                reporter = reporter,
                response = molt,
                failure = "",
            )
        }
    }
}
