/*
 * Loads a bitmap by id, leagueId and serverId on the IO dispatcher, wraps it as a Painter and
 * publishes it to Compose state.
 */
package app.game

import android.content.Context

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.canvas.Painter

private suspend fun contextLoadJob(context: Context, id: String, leagueId: String, serverId: String, output: MutableState<Painter?>) {
    val loaded = withContext(Dispatchers.IO) { BitmapCache.loadBitmap(context, id, leagueId, serverId)?.let(::Painter) }
    // A missing bitmap stores null, clearing any earlier painter.
    output.value = loaded
}
