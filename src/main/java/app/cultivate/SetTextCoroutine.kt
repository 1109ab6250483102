/*
 * Runs a BackgroundLoader built from mode, context and label as a block on the IO dispatcher, then
 * stores its string result in target.
 */
package app.cultivate

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setTextAfterDelay(mode: Int, target: MutableState<String>, context: Context, label: String) {
    @Suppress("UNCHECKED_CAST")
    target.value = withContext(Dispatchers.IO, BackgroundLoader(mode, null, context, label) as suspend CoroutineScope.() -> String)
}
