package app.cultivate

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setTextAfterDelay(mode: Int, target: MutableState<String>, context: Context, label: String) {
    // The value is computed on IO, then assigned back on the caller's context.
    target.value = withContext(Dispatchers.IO, ShopType(mode, null, context, label))
}
