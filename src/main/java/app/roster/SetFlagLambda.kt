package app.roster

import androidx.compose.runtime.MutableState
import app.ui.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setFlagLambda(
    enabled: Boolean,
    flagState: MutableState<Boolean>,
    session: MainViewModel,
    repository: RosterChar
) {
    // A disabled flag is cleared without running the IO check.
    if (!enabled) {
        flagState.value = false
        return
    }
    val f = Dispatchers.IO
    val result = withContext(f, ListMatchCheck(session, repository)) as Boolean
    // Written only after withContext returns.
    flagState.value = result
}
