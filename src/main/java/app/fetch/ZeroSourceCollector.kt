package app.fetch

import androidx.compose.runtime.MutableState

internal class ZeroSourceCollector(source: ChannelKinds, output: MutableState<ArrayList<Any?>>) {
    private val output = output
    private val source = source

    suspend fun run() {
        val acc = mutableListOf<Any>()
        // Passes 0 to CollectInto; OneSourceCollector passes 1 instead.
        source.flow.collect(CollectInto(acc, output, 0))
    }
}
