package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The launch block of the access check; completion is the continuation slot of its Java caller. */
internal class DelayedAction(private val viewModel: MainViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs a single access check, with the same argument StatusPollAction passes.
        viewModel.checkAccess(true)
    }
}
