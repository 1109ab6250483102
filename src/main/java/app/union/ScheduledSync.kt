package app.union

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import app.license.PlayerStore
import app.ui.MainViewModel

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
    UnionMailScreens.syncFields(
        primaryFlow = primaryFlow,
        secondaryFlow = secondaryFlow,
        tertiaryFlow = tertiaryFlow,
        quaternaryFlow = quaternaryFlow,
        state = state,
        store = store,
        viewModel = viewModel,
        source = source,
        label = label,
    )
}
