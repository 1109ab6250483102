/*
 * Repeats submitSignup every fifteen seconds until the coroutine is cancelled, passing the shared
 * refresh flag on each pass.
 */
package app.union

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.ui.MainViewModel
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.delay

private suspend fun refreshLoop(
    pollState: BooleanRef,
    client: MainViewModel,
    id: String,
    firstState: MutableState<Boolean>,
    secondState: MutableState<EventResponse?>,
    thirdState: MutableState<String>,
    timestamp: MutableLongState,
) {
    while (true) {
        val isRefresh = pollState.element
        submitSignup(client, id, firstState, secondState, thirdState, timestamp, isRefresh)
        // The flag is cleared after the call, so a flag set elsewhere turns only the next pass
        // into a refresh.
        pollState.element = false
        delay(15_000)
    }
}
