/*
 * Loads a value with ManifestLoader on the IO dispatcher and publishes it as the produced state's
 * value.
 */
package app.game

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun contextValueTask(
    state: ProduceStateScope<Any?>,
    context: Context,
) {
    val value = withContext(Dispatchers.IO) { ManifestLoader(context, null).l(Unit) }
    state.value = value
}
