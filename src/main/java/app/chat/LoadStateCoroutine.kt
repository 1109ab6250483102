package app.chat

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadStateCoroutine(
    private val target: MutableState<ImageBitmap?>,
    private val owner: Context,
    private val argument: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The load runs on the IO dispatcher, and target is assigned only after it returns.
        target.value = withContext(Dispatchers.IO, SlotStatus(owner, argument))
    }
}
