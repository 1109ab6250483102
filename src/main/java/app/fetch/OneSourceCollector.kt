/*
 * Collects the feed's flow into a new empty accumulator and the shared output state through
 * CollectInto, passing 1.
 */
package app.fetch

import androidx.compose.runtime.MutableState
import app.update.CharacterDirectory

internal class OneSourceCollector(source: CharacterDirectory.Feed<*>, output: MutableState<ArrayList<Any?>>) {
    private val output = output
    private val source = source

    suspend fun run() {
        val acc = mutableListOf<Any>()
        source.flow.collect(CollectInto(acc, output, 1))
    }
}
