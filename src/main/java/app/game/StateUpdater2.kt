package app.game

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun stateUpdater2(context: Context, state: ProduceStateScope<Any?>) {
    // The loader is built on the IO dispatcher, then published as the state value.
    state.value = withContext(Dispatchers.IO) { CatalogLoader2(context) }
}
