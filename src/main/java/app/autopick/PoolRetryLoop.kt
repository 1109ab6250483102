/*
 * After a 400 ms pause, runs a retry job on the IO dispatcher, then may save pool settings and
 * fetch a fresh preview for the session. Each network step is gated by its own flag.
 */
package app.autopick

import app.license.PlayerStore
import app.ui.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject

class PoolRetryLoop(
    private val enabled: Boolean,
    private val reportsEnabled: Boolean,
    private val viewModel: FortuneStore,
    private val reporter: PlayerStore,
    private val pageIndex: Int,
    private val showAll: Boolean,
    private val wishes: Int,
    private val limit: Int,
    private val api: ApiClient,
    private val sessionId: String,
    private val flag: Boolean,
) {
    suspend fun run() {
        delay(400)
        withContext(Dispatchers.IO) {
            poolRetryJob(
                self = viewModel,
                reporter = reporter,
                pageIndex = pageIndex,
                showAll = showAll,
                wishes = wishes,
                limit = limit,
            )
        }

        // The retry job above runs in every case. The settings and preview requests below run only
        // when the loop is enabled.
        if (!enabled) return

        // The settings response is not used; failures are ignored.
        runCatching {
            // Settings take flag as showAll, while the preview below uses showAll as wantDetail.
            api.sendRequestDefault(
                action = "/sessions/$sessionId/wishing-pool",
                body = WishUtils.buildSettings(
                    pageIndex = pageIndex,
                    wishes = wishes,
                    limit = limit,
                    showAll = flag,
                ),
            )
        }

        // The preview is sent after the settings request, whether or not that request succeeded.
        if (!reportsEnabled) return

        // Fields are mapped crosswise: wishes become rows, limit becomes the mode value and
        // pageIndex becomes the filter. A failed reply, or one that is not a JSONObject, ends run
        // without a refresh.
        val molt = runCatching {
            api.sendRequestDefault(
                action = "/sessions/$sessionId/wishing-pool",
                body = WishUtils.buildPreview(
                    rows = wishes,
                    modeValue = limit,
                    filter = pageIndex,
                    wantDetail = showAll,
                ),
            )
        }.getOrNull() as? JSONObject ?: return

        viewModel.refreshState(
            reporter = reporter,
            response = molt,
            failure = "",
        )
    }
}
