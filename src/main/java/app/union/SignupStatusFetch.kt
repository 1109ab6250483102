package app.union

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.license.ApiException
import app.resources.LanguageRegistry
import app.ui.MainViewModel
import java.util.concurrent.CancellationException

/**
 * Loads the signup state of [sid] (the slots of each event kind) into [state]; [busy] is held while
 * the request runs. A forced [refresh] asks the server to reload and waits longer.
 */
suspend fun submitSignup(
    model: MainViewModel,
    sid: String,
    busy: MutableState<Boolean>,
    state: MutableState<EventResponse?>,
    message: MutableState<String>,
    messageAtMs: MutableLongState,
    refresh: Boolean,
) {
    busy.value = true
    try {
        val parsed = GameDataParser.parseEventsState(model.fetchJson(EventSlots.buildSignupUrl(sid, refresh), if (refresh) 15L else 10L))
        state.value = parsed
        // A blank error keeps the previous message and its timestamp.
        if (!parsed.error.isBlank()) {
            storeStatusWithTimestamp(message, messageAtMs, AllyAltarMessages.describeStatus(parsed.error))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: ApiException) {
        // The server no longer knows the session, so the cached state is dropped.
        if (e.message == "no_session") {
            state.value = null
        }
        storeStatusWithTimestamp(message, messageAtMs, AllyAltarMessages.describeStatus(e.message))
    } catch (e: Exception) {
        // Background polls fail silently; only a forced refresh reports the failure.
        if (refresh) {
            storeStatusWithTimestamp(message, messageAtMs, LanguageRegistry.translate("Сервер не ответил — попробуйте ещё раз."))
        }
    } finally {
        busy.value = false
    }
}
