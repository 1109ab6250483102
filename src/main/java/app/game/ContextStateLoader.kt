/*
 * Runs CatalogLoader with this context on the IO dispatcher and stores whatever it returns as the
 * produceState scope's value.
 */
package app.game

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContextStateLoader(private val context: Context) {

    suspend fun load(state: ProduceStateScope<Any?>) {
        val value = withContext(Dispatchers.IO) {
            CatalogLoader(context, null).invokeSuspend(Unit)
        }
        state.value = value
    }
}
