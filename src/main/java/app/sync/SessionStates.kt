package app.sync

import app.resources.LanguageRegistry
import app.ui.MainViewModel
import runtime.MutableState2
import kotlin.coroutines.cancellation.CancellationException

/** The load of the engine's session states for the kvk-control panel. */
object SessionStates {
    /**
     * Fetches the session states into reply; busy is true while the request runs, error holds the
     * failure text ("" after a success) and loadedAt the time of the last successful load.
     */
    suspend fun load(api: MainViewModel, busy: MutableState2<Any?>, reply: MutableState2<Any?>, error: MutableState2<Any?>, loadedAt: MutableState2<Any?>) {
        busy.value = true
        try {
            reply.value = api.fetch("/sessions", 30L)
            error.value = ""
            loadedAt.value = System.currentTimeMillis()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = e.message ?: LanguageRegistry.translate("нет данных")
        } finally {
            busy.value = false
        }
    }
}
