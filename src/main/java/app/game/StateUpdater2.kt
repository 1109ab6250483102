package app.game

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun stateUpdater2(context: Context, state: ProduceStateScope<Any?>) {
    // The loader runs on the IO dispatcher, then its stage list is published as the state value.
    @Suppress("UNCHECKED_CAST")
    state.value = withContext(Dispatchers.IO, CatalogLoader2(context, null) as suspend CoroutineScope.() -> Any?)
}

// the producer rememberStageInfos builds: the context, no continuation yet; it runs stateUpdater2 on the produce scope
class StateUpdater2(private val context: Context, completion: Any?) : suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend fun invoke(state: ProduceStateScope<Any?>) = stateUpdater2(context, state)
}
