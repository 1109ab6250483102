/*
 * Loads the named mithril image on the IO dispatcher into a state holder, only while the holder is
 * empty, so repeated calls keep the first loaded image.
 */
package app.mithril

import android.content.Context
import app.canvas.Painter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import runtime.MutableState

class SessionStateAction(
    private val remaining: MutableState<Painter?>,
    private val context: Context,
    private val assetName: String
) : CallDecl0<Unit> {
    override suspend fun invoke() {
        if (remaining.value == null) {
            val result = withContext(Dispatchers.IO) {
                MithrilCard.loadMithrilImage(context, assetName)
            }
            remaining.value = result
        }
    }
}
