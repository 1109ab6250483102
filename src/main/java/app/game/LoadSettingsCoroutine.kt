package app.game

import android.content.Context
import androidx.compose.runtime.MutableState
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
