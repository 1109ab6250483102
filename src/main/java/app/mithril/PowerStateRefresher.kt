package app.mithril

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import Z.g_2
import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PowerStateRefresher(
    private val context: Context,
    private val firstState: MutableState<g_2>,
    private val secondState: MutableState<g_2>,
    val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refresh()

    suspend fun refresh() {
        // The two reads (the same images OreImageLoader and BgHighImageLoader load) run one after another
        // on the IO dispatcher, and each state is written back on the caller's context.
        firstState.value = withContext(Dispatchers.IO) { MithrilCard.loadMithrilImage(context, "ore_5") }
        secondState.value = withContext(Dispatchers.IO) { MithrilCard.loadMithrilImage(context, "bg_high") }
    }
}
