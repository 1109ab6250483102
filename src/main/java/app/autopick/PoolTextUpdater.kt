/*
 * Computes a string on the IO dispatcher by running a background loader as a coroutine block, then
 * stores the result in the given state holder.
 */
package app.autopick

import G.g0_2
import android.content.Context
import app.cultivate.BackgroundLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PoolTextUpdater(
    private val mode: Int,
    private val context: Context,
    private val state: g0_2<String>,
) {
    suspend fun update() {
        @Suppress("UNCHECKED_CAST")
        val result = withContext(Dispatchers.IO, BackgroundLoader(mode, null, context, "") as suspend CoroutineScope.() -> String)
        // This assignment runs back in the caller's context after the IO work completes.
        state.value = result
    }
}
