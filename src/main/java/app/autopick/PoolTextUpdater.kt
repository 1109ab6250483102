package app.autopick

import G.g0_2
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PoolTextUpdater(
    private val mode: Int,
    private val context: Context,
    private val state: g0_2<String>,
) {
    suspend fun update() {
        // Loads on the IO dispatcher; the state is set back on the caller's context.
        val result = withContext(Dispatchers.IO) {
            sceneBackgroundLoader(mode, context)
        }
        state.value = result
    }
}
