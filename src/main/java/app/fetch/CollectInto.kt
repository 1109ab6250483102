package app.fetch

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes each snapshot of a character feed into [acc] and publishes a copy to [output]. Mode 0
 * reads the characters feed (a list: its items), mode 1 the sessions feed (a map: its values).
 */
class CollectInto(
    private val acc: MutableList<Any>,
    private val output: MutableState<ArrayList<Any?>>,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Each snapshot replaces the last one; a null item is left out.
        acc.clear()
        val items = if (mode == 1) (value as? Map<*, *>)?.values else value as? Collection<*>
        items?.forEach { if (it != null) acc.add(it) }
        output.value = ArrayList<Any?>(acc)
    }
}
