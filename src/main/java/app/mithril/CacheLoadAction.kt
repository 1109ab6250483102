/*
 * Decodes an image file on the IO dispatcher into a Painter and publishes it through a mutable
 * state. A failed decode or a max of zero or less publishes null.
 */
package app.mithril

import android.content.Context
import android.graphics.BitmapFactory
import app.canvas.Painter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import runtime.MutableState
import java.io.File

class CacheLoadAction(
    private val value: MutableState<Painter?>,
    private val max: Int,
    private val context: Context,
    private val file: File
) : CallDecl0<Unit> {
    override suspend operator fun invoke() {
        var result: Painter? = null
        if (max > 0) {
            result = withContext(Dispatchers.IO) {
                BitmapFactory.decodeFile(file.path)?.let { Painter(it) }
            }
        }
        // This runs even when decoding was skipped, so any earlier image is cleared to null.
        value.value = result
    }
}
