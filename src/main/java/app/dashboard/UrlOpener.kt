package app.dashboard

import android.content.Context
import app.ui.MainViewModel
import app.ui.openUrlCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Opens a plan's pay page in the browser (openUrlCoroutine); change asks to switch from the trial,
 * months is the auto-pay term. completion is the continuation slot of its Java callers.
 */
class UrlOpener(
    private val context: Context,
    private val model: MainViewModel,
    private val plan: String,
    private val change: Boolean,
    private val months: Int,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = openUrlCoroutine(context, model, plan, months, change)
}
