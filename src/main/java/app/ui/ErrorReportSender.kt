package app.ui

import app.dashboard.SendErrorReport
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the error report (SendErrorReport, on IO) with the text and, when withLogs is set, the
 * logs. The outcome (sent, message) goes to callback; without one it is shown on the model, a
 * failure as an error. completion is the continuation slot of its Java callers.
 */
class ErrorReportSender(
    private val callback: ((Boolean, String) -> Unit)?,
    private val model: MainViewModel,
    private val text: String,
    private val withLogs: Boolean,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    constructor(completion: Continuation<Unit>?, model: MainViewModel, text: String, withLogs: Boolean) : this(null, model, text, withLogs, completion)

    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) { SendErrorReport(null, model, text, withLogs).invokeSuspend(Unit) } as Pair<*, *>
        val sent = result.first as Boolean
        val message = result.second as String
        if (callback != null) {
            callback.invoke(sent, message)
        } else if (sent) {
            model.showMessage(message)
        } else {
            model.showError(message)
        }
    }
}
