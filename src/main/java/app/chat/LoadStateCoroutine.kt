package app.chat

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadStateCoroutine(
    private val target: MutableState<Z.g_2?>,
    private val owner: Context,
    private val argument: String
) : suspend (CoroutineScope) -> Unit {
    // the form ChatViews.loadImageResource builds it in: the state, no continuation yet, the context and the name
    @Suppress("UNCHECKED_CAST")
    constructor(target: G.g0_2<*>, completion: Any?, owner: Context, argument: String) : this(target as MutableState<Z.g_2?>, owner, argument)

    override suspend fun invoke(scope: CoroutineScope) {
        // The load runs on the IO dispatcher, and target is assigned only after it returns.
        target.value = withContext(Dispatchers.IO, SlotStatus(owner, argument))
    }
}
