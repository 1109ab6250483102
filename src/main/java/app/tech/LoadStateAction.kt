/*
 * Runs LoadTechImage on the IO dispatcher and stores its result, cast to a nullable Painter, in
 * the target state.
 */
package app.tech

import android.content.Context
import androidx.compose.runtime.MutableState
import app.canvas.Painter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun LoadState(mode: Int, target: MutableState<Painter?>, context: Context, text: String) {
    target.value = withContext(Dispatchers.IO) { LoadTechImage(mode, null, context, text).invokeSuspend(Unit) as Painter? }
}
