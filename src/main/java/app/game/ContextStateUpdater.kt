/*
 * Runs MapIconLoader's l step with this context on the IO dispatcher and stores whatever it
 * returns as the produceState scope's value.
 */
package app.game

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContextStateUpdater(private val context: Context) {

    suspend fun update(state: ProduceStateScope<Any?>) {
        val value = withContext(Dispatchers.IO) {
            MapIconLoader(context, null).l(Unit)
        }
        state.value = value
    }
}
