/*
 * Routes an integer selector to one of several request handlers, each writing into the same
 * caller-owned status, data, error and progress states.
 */
package app.union

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.ui.MainViewModel

@Suppress("UNCHECKED_CAST")
suspend fun dispatchAction(
    which: Int,
    vm: MainViewModel,
    name: String,
    status: MutableState<Boolean>,
    data: MutableState<*>,
    error: MutableState<String>,
    progress: MutableLongState,
): String {
    // Casts on data are unchecked, so the caller must pass a state whose value type fits the
    // chosen branch. Any selector other than 0 to 3, negatives included, falls through to
    // submitSignup.
    when (which) {
        0 -> fetchGrootState(vm, name, status, data as MutableState<GrootSummonState?>, error, progress, true)
        1 -> refreshLavaHakaStatus(vm, name, status, data as MutableState<RunnerState?>, error, progress, true)
        2 -> requestApply(vm, name, status, data, error, progress, "1")
        3 -> requestApply(vm, name, status, data, error, progress, "cross")
        else -> submitSignup(vm, name, status, data as MutableState<EventResponse?>, error, progress, true)
    }
    return ""
}
