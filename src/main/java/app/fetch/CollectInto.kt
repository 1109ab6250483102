package app.fetch

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Gathers the items of a source into [acc] and publishes a copy to [output] after each one.
 * Mode 0 appends each item at the end; mode 1 puts it first, so the newest item leads.
 */
class CollectInto(
    private val acc: MutableList<Any>,
    private val output: MutableState<ArrayList<Any?>>,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null items are skipped and leave the output as it is.
        if (value == null) return
        if (mode == 1) acc.add(0, value) else acc.add(value)
        output.value = ArrayList<Any?>(acc)
    }
}
