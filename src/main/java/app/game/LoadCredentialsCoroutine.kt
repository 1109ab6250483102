package app.game

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadCredentials(
            token: String,
            lang: Context,
            gemKey: String,
            mutableStateOf: MutableState<Any?>
        ) {
            // A blank token sets the state to null without reading credentials.
            mutableStateOf.value = if (!token.isBlank()) withContext(Dispatchers.IO) {
                BitmapCache.loadBitmap(
                    lang, gemKey, "", token
                )
            } else null
        }
