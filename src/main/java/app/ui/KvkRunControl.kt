package app.ui

import app.kvk2.KvkControl
import app.kvk2.KvkControlRun
import app.kvk2.KvkMessagesKt
import kotlinx.coroutines.CancellationException

// KvkControl's run requests as the session screens make them (they need the view model).

/** Sends the stop of run; "" when it went through (or there is no run), else the error text. */
suspend fun KvkControl.stopRun(api: ApiClient, run: KvkControlRun?): String {
    if (run == null) return ""
    return try {
        val reply = api.post("/kgai/kvk/control", KvkMessagesKt.buildRunRequest("stop", run.runId, run.mode))
        app.license.ServerResponses.errorMessage(reply)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.message.orEmpty()
    }
}

/** Brings the sessions and the control board (runs and plans) up to date after a control request. */
suspend fun KvkControl.sync(api: ApiClient) {
    api.refresh()
    fetchRunsAndPlans(api)
}
