package app.dashboard

import android.content.Context
import app.ui.ApiClient
import app.ui.openUrlCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** openUrlCoroutine with the trial-change flag, as the coroutine Java launches in the model's scope; completion is its continuation slot. */
class UrlOpener(private val context: Context, private val manager: ApiClient, private val plan: String, private val change: Boolean, private val mode: Int, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = openUrlCoroutine(context, manager, plan, mode, change)
}
