/*
 * Sends one altar action to the server and turns the result into a localized status line, keeping
 * the parsed state for later reads.
 */
package app.union

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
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
    status: MutableState<String>,
    progress: MutableLongState,
    nonceManager: MutableIntState,
    lastState: MutableState<GrootSummonState?>,
): String {
    // Returns before any request, leaving lastState untouched.
    if (!online) {
        updateStatus(status, progress, AllyAltarMessages.describeStatus("offline"))
        return ""
    }
    // Shown first so the status reflects the request while it is in flight.
    updateStatus(status, progress, LanguageRegistry.translate("Загрузка…"))
    try {
        // The payload reads the current nonceManager value and does not advance it.
        val body = AllyAltarMessages.buildActionPayload(
            gameId,
            nonce,
            endpoint,
            nonceManager.intValue,
        )
        val response = vm.request("/kgai/r5/groot", body, timeoutSec = 30)
        val nextState = GameDataParser.parseBattleState(response)
        // Stored even when the response carries an error, so readers see the failed state too.
        lastState.value = nextState
        // A server error takes precedence over the endpoint confirmation. Endpoints other than
        // summon and reserve that succeed show an empty message.
        val message = if (!nextState.error.isBlank()) {
            AllyAltarMessages.describeSummonResponse(nextState.error, nextState.code)
        } else if (endpoint == "summon") {
            LanguageRegistry.translate("Призыв принят — Король Грут появится у Алтаря Альянса через 3 минуты.")
        } else if (endpoint == "reserve") {
            LanguageRegistry.translate("Резерв принят — игра активирует событие сама в назначенный час.")
        } else {
            ""
        }
        updateStatus(status, progress, message)
    } catch (cancel: CancellationException) {
        throw cancel
    } catch (error: BusyStateException) {
        updateStatus(
            status,
            progress,
            AllyAltarMessages.describeSummonResponse(error.message, error.code.toIntOrNull() ?: 0),
        )
    } catch (error: Exception) {
        updateStatus(
            status,
            progress,
            LanguageRegistry.translate("Сервер не ответил — попробуйте ещё раз."),
        )
    }
    return ""
}
