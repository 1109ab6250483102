package app.union

import G.g0_2
import G.l0_2
import G.m0_2
import app.license.BusyStateException
import app.resources.LanguageRegistry
import app.ui.MainViewModel
import java.util.concurrent.CancellationException

/**
 * POST an action to `/kgai/r5/groot`, parse the response into a
 * [GrootSummonState] stored in [lastState], and write the localized
 * user-facing message through [status] and [progress].
 *
 * A [BusyStateException] is shown with its message and numeric code.
 */
suspend fun summonRequest(
    online: Boolean,
    vm: MainViewModel,
    gameId: String,
    endpoint: String,
    nonce: Long,
    status: g0_2<String>,
    progress: m0_2,
    nonceManager: l0_2,
    lastState: g0_2<GrootSummonState?>,
): String {
    if (!online) {
        GrootUi.updateStatus(status, progress, AllyAltarMessages.statusMessage("offline"))
        return ""
    }
    GrootUi.updateStatus(status, progress, LanguageRegistry.translate("Загрузка…"))
    try {
        val body = AllyAltarMessages.buildActionPayload(
            gameId = gameId,
            nonce = nonce,
            endpoint = endpoint,
            sessionNonce = nonceManager.f(),
        )
        val response = vm.request("/kgai/r5/groot", body, timeoutSec = 30)
        val nextState = GrootSummonState.fromJson(response)
        // Stored before the message is chosen, so a response carrying an error still replaces the
        // previous state.
        lastState.value = nextState
        // A non-blank error wins over the endpoint-specific success text; an unknown endpoint with
        // no error clears the status to an empty string.
        val message = if (!nextState.error.isBlank()) {
            AllyAltarMessages.describeStatus(nextState.error, nextState.code)
        } else if (endpoint == "summon") {
            LanguageRegistry.translate("Призыв принят — Король Грут появится у Алтаря Альянса через 3 минуты.")
        } else if (endpoint == "reserve") {
            LanguageRegistry.translate("Резерв принят — игра активирует событие сама в назначенный час.")
        } else {
            ""
        }
        GrootUi.updateStatus(status, progress, message)
    } catch (cancel: CancellationException) {
        // Rethrown so coroutine cancellation is not swallowed by the generic Exception handler
        // below.
        throw cancel
    } catch (error: BusyStateException) {
        // A code that is not an integer is shown as 0.
        GrootUi.updateStatus(
            status,
            progress,
            AllyAltarMessages.describeStatus(error.message, error.code.toIntOrNull() ?: 0),
        )
    } catch (error: Exception) {
        GrootUi.updateStatus(
            status,
            progress,
            LanguageRegistry.translate("Сервер не ответил — попробуйте ещё раз."),
        )
    }
    return ""
}
