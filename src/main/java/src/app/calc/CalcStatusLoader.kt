/*
 * Runs the status request for one account key and clears the level holder's executor flag. If the
 * key is still the active player, it publishes one of three results: a muted notice for a 404, a
 * red error message, or an empty status with the response body stored as reportedKeys.
 */
package app.calc

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.resources.LanguageRegistry.translate
import org.json.JSONObject

/** Status-section loader: fetch the full status payload, populate the level holder's plan (reportedKeys). */
internal class CalcStatusLoader(
    private val viewModel: CalcViewModel,
    private val calcKey: String,
    private val requestBody: JSONObject,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val response = viewModel(ApiCallAction(calcKey, requestBody, 4) as (DeviceSession) -> ApiResponse?)

        (viewModel.levelHolder.executor as G.o0<Any?>).value = false
        // A response for a key that is no longer the active player is dropped, after the executor
        // flag has already been cleared.
        if (calcKey != viewModel.playerId) return
        // 404 is checked before errorMessage, so it shows as a muted notice instead of a red
        // error.
        if (response.status == 404) {
            (viewModel.levelHolder.movedTasks as G.o0<Any?>).value = StatusMessage(
                translate("Сервер калькуляторов ещё не считает траты «Величайшей мощи» по таблицам игры — цель и нужные очки выше уже верны, план появится с обновлением сервера."),
                TextColor.MUTED,
            )
            return
        }
        viewModel.errorMessage(response)?.let {
            (viewModel.levelHolder.movedTasks as G.o0<Any?>).value = StatusMessage(it, TextColor.RED)
            return
        }

        (viewModel.levelHolder.movedTasks as G.o0<Any?>).value = StatusMessage()
        (viewModel.levelHolder.reportedKeys as G.o0<Any?>).value = response.bodyObject()
    }
}
