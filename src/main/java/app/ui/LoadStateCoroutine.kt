package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.canvas.Painter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadStateCoroutine(enabled: Boolean, context: Context, stateHolder: MutableState<Painter?>) {
    // The painter is built on the IO dispatcher; only the finished result is written to the state.
    val painterResult = withContext(Dispatchers.IO) {
        SlotStatus(enabled, context)
    }
    stateHolder.value = painterResult
}

/**
 * The launch block of [loadStateCoroutine] in the form RosterComposables.RosterPanel builds and launches it: the
 * theme flag, the context, the image state and the continuation slot; invoked with the scope and the continuation.
 */
@Suppress("UNCHECKED_CAST")
class LoadStateCoroutine(
    private val enabled: Boolean,
    private val context: Context,
    private val stateHolder: app.compose.runtime.MutableState<*>,
    completion: Continuation<Unit>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val load: suspend () -> Unit = { loadStateCoroutine(enabled, context, stateHolder as MutableState<Painter?>) }
        return (load as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)
    }
}
