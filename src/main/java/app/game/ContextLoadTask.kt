/*
 * Calls readSettings for the page on the IO dispatcher and writes its result into slot.
 */
package app.game

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun contextLoadTask(slot: G.g0_2<Z.g_2?>, context: Context, pageId: String) {
    slot.value = withContext(Dispatchers.IO) {
        readSettings(context, pageId)
    }
}
