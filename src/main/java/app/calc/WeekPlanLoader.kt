/*
 * Sends the week plan payload as action 3 and writes into calcStatsHolder: flag is cleared, then,
 * while playerId still equals gameName, resources gets a muted notice, a red error or an empty
 * message, and line gets the body on success.
 */
package app.calc

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.resources.LanguageRegistry
import org.json.JSONObject

/**
 * Requests the week plan; a 400 answer means the server does not support it yet.
 */
internal class WeekPlanLoader(
    private val viewModel: CalcViewModel,
    private val gameName: String,
    private val payload: JSONObject,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val resp = viewModel(ApiCallAction(gameName, payload, 3) as (DeviceSession) -> ApiResponse?)
        // Cleared before the player check, so it resets even when a stale answer is dropped.
        viewModel.calcStatsHolder.flag.value = false
        if (gameName != viewModel.playerId) return
        // A failed 400 is handled before errorMessage, so it shows as a muted notice instead of a
        // red error.
        if (resp.status == 400 && !resp.isSuccess) {
            viewModel.calcStatsHolder.resources.value = StatusMessage(LanguageRegistry.translate("Сервер калькуляторов ещё не умеет план недели — он появится с обновлением сервера; цель дня выше работает как прежде."), TextColor.MUTED)
            return
        }
        val err = viewModel.errorMessage(resp)
        if (err != null) viewModel.calcStatsHolder.resources.value = StatusMessage(err, TextColor.RED)
        else {
            // Clears any earlier notice or error before the plan is stored.
            viewModel.calcStatsHolder.resources.value = StatusMessage()
            viewModel.calcStatsHolder.line.value = resp.bodyObject()
        }
    }
}
