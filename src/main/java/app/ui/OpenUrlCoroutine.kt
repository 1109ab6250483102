package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.dashboard.SessionRefreshContinuation
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun openUrlCoroutine(context: Context, manager: ApiClient, url: String, mode: Int, change: Boolean = false) {
    // The URL is resolved on IO. If no activity can open it, the resolved URL is shown as the
    // error.
    val resultUrl = withContext(Dispatchers.IO) { resolveUrl(mode, manager, url, change) }
    try {
        val parsedUri = Uri.parse(resultUrl)
        // NEW_TASK lets the activity start from a context that is not an activity.
        val intent = Intent("android.intent.action.VIEW", parsedUri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    } catch (e: Exception) {
        manager.showError(resultUrl)
    }
}

// The plan's pay URL after registering if needed (SessionRefreshContinuation); mode is the months of
// an auto-pay, change asks to switch from the trial.
private fun resolveUrl(mode: Int, manager: ApiClient, url: String, change: Boolean): String =
    SessionRefreshContinuation(manager, url, change, mode, null).l(Unit) as String

/** openUrlCoroutine as the coroutine Java launches in the model's scope; completion is its continuation slot. */
class OpenUrlCoroutine(private val context: Context, private val manager: ApiClient, private val url: String, private val mode: Int, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = openUrlCoroutine(context, manager, url, mode)
}
