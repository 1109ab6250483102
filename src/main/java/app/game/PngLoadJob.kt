/*
 * Splits a relative png path into folder and file name, loads that bitmap on the IO dispatcher and
 * stores it as a Painter.
 */
package app.game

import android.content.Context

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.canvas.Painter

private suspend fun pngLoadJob(
    relativePath: String,
    context: Context,
    output: MutableState<Painter?>
) {
    val folder = relativePath.substringBeforeLast('/')
    // For "a/b.png" this gives folder "a" and name "b"; a path without a slash gives a blank name,
    // so null is stored.
    val fileName = relativePath.substringAfterLast('/', "").removeSuffix(".png")
    output.value = if (fileName.isBlank()) null else withContext(Dispatchers.IO) {
        BitmapCache.loadBitmap(context, folder, "", fileName)?.let(::Painter)
    }
}
