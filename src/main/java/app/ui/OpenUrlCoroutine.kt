package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun openUrlCoroutine(context: Context, manager: ApiClient, url: String, mode: Int) {
    // The URL is resolved on IO. If no activity can open it, the resolved URL is shown as the
    // error.
    val resultUrl = withContext(Dispatchers.IO) { resolveUrl(mode, manager, url) }
    try {
        val parsedUri = Uri.parse(resultUrl)
        // NEW_TASK lets the activity start from a context that is not an activity.
        val intent = Intent("android.intent.action.VIEW", parsedUri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    } catch (e: Exception) {
        manager.showError(resultUrl)
    }
}
