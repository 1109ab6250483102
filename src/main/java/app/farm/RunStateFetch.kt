@file:JvmName("RunStateFetch")

package app.farm

import app.state.RunStateHolder
import app.ui.MainViewModel
import kotlinx.coroutines.CancellationException

/**
 * Reads the run state of engine session [sessionId] (its phase and current operation) and keeps it
 * in [holder] under the session id; a failed read keeps the state read last.
 */
suspend fun fetchRunState(api: MainViewModel, holder: RunStateHolder, sessionId: String) {
    val state = try {
        api.request("/sessions/$sessionId/state", 30L)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        return
    }
    holder.runStates[sessionId] = state
}
