package app.union

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import app.license.PlayerStore
import app.ui.MainViewModel

@Suppress("UNCHECKED_CAST")
internal suspend fun scheduledSync(
    state: MutableState<String?>,
    primaryFlow: MutableState<String?>,
    secondaryFlow: MutableState<String?>,
    tertiaryFlow: MutableState<String?>,
    quaternaryFlow: MutableState<String?>,
    store: PlayerStore,
    viewModel: MainViewModel,
    source: String,
    label: String,
) {
    // If the caller is cancelled during this 700 ms wait, the sync is skipped entirely.
    delay(700L)
    (primaryFlow as MutableState<String>).syncFields(
        text = secondaryFlow as MutableState<String>,
        storedTitle = tertiaryFlow as MutableState<String>,
        template = quaternaryFlow as MutableState<String>,
        storedText = state as MutableState<String>,
        store = store,
        model = viewModel,
        server = source,
        login = label,
    )
}
