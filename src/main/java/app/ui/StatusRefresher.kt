package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block of [pollingLoopCoroutine]: the status poll job MainActivity starts on resume. completion is
 * the continuation slot of its Java caller.
 */
class StatusRefresher(private val manager: ApiClient, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pollingLoopCoroutine(manager, scope)
}
