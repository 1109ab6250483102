package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.canvas.Painter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadStateCoroutine(enabled: Boolean, context: Context, stateHolder: MutableState<Painter?>) {
    // The painter is built on the IO dispatcher; only the finished result is written to the state.
    val painterResult = withContext(Dispatchers.IO) {
        SlotStatus(enabled, context)
    }
    stateHolder.value = painterResult
}
