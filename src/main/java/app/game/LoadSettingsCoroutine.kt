package app.game

import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadSettings(
        mutableStateOf: MutableState<Any?>, viewModel: Context, token: String
    ) {
        // The read runs on the IO dispatcher; the state is assigned back on the caller's context.
        mutableStateOf.value = withContext(Dispatchers.IO) {
            readSettings(
                viewModel, token
            )
        }
    }

/** The image of the asset at path, or null when it is missing or cannot be decoded. */
fun readSettings(context: Context, path: String): Z.g_2? =
    runCatching { context.assets.open(path).use { BitmapFactory.decodeStream(it) } }.getOrNull()?.let { Z.g_2(it) }

/** The load effect of StageComposables.rememberAssetImage: runs loadSettings for the path. */
class LoadSettingsCoroutine(
    private val state: G.g0_2<Any?>,
    continuation: L1.d<*>?,
    private val context: Context,
    private val path: String,
) : U1.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?): Any? =
        (suspend { loadSettings(state as MutableState<Any?>, context, path) }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
