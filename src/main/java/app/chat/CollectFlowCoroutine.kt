/*
 * Collects a snapshotFlow built by ActionUtils over the ListScroller and hands each emitted value
 * to a StateUpdater over the target state, until the scope is cancelled.
 */
package app.chat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

class CollectFlowCoroutine(
    private val session: ListScroller,
    private val target: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow(ActionUtils(session, 0)).collect(StateUpdater(target as app.runtime.MutableState2<Any?>, 0))
    }
}
