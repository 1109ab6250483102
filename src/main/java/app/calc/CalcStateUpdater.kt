/*
 * Sends the payload through the view model as action 2 and writes the outcome into
 * calcStatsHolder: the alert flag is cleared, then results and part are updated only while
 * playerId still equals gameName.
 */
package app.calc

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Sends the calculator stats request and stores its answer or error.
 */
internal class CalcStateUpdater(
    private val viewModel: CalcViewModel,
    private val gameName: String,
    private val payload: JSONObject,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val resp = viewModel(ApiCallAction(gameName, payload, 2) as (DeviceSession) -> ApiResponse?)
        // Cleared before the player check, so the flag drops even when the answer is discarded.
        viewModel.calcStatsHolder.alert.value = false
        if (gameName != viewModel.playerId) return
        val err = viewModel.errorMessage(resp)
        if (err != null) viewModel.calcStatsHolder.results.value = StatusMessage(err, TextColor.RED)
        else {
            // An empty StatusMessage replaces any earlier error before the body goes into part.
            viewModel.calcStatsHolder.results.value = StatusMessage()
            viewModel.calcStatsHolder.part.value = resp.bodyObject()
        }
    }
}
