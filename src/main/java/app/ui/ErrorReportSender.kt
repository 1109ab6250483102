package app.ui

import app.dashboard.SendErrorReport
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the error report off the main thread (SendErrorReport) and hands its (sent, message) pair to the
 * callback; without a callback the message is shown, as an error when the report was not sent.
 */
class ErrorReportSender(private val callback: Any?, private val model: MainViewModel, private val description: String, private val withLogs: Boolean, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    constructor(callback: Any?, model: MainViewModel, description: String, withLogs: Boolean) : this(callback, model, description, withLogs, null)

    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) { SendErrorReport(null, model, description, withLogs).invokeSuspend(Unit) as H1.Pair }
        @Suppress("UNCHECKED_CAST")
        val onResult = callback as? Function1<Any?, Any?>
        if (onResult != null) {
            onResult(result)
        } else if (result.first == true) {
            model.showMessage(result.second as String)
        } else {
            model.showError(result.second as String)
        }
    }
}
