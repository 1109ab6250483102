/*
 * Scrolls the ListScroller to the last item of the source list when the list is non-empty and the
 * flag state is true.
 */
package app.chat

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class TrimListCoroutine(
    private val source: List<Any>,
    private val kind: MutableState<Boolean>,
    private val owner: ListScroller
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (source.isNotEmpty() && kind.value) {
            owner.scrollToItem(source.size - 1)
        }
    }
}
