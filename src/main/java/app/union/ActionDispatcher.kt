package app.union

import G.g0_2
import G.m0_2
import app.ui.MainViewModel

suspend fun dispatchAction(
    which: Int,
    vm: MainViewModel,
    name: String,
    status: g0_2<String>,
    data: g0_2<Any?>,
    error: g0_2<String?>,
    progress: m0_2,
): String {
    // Any value of which other than 0 to 3, including negatives, falls through to submitSignup.
    when (which) {
        0 -> fetchGrootState(vm, name, status, data, error, progress, true)
        1 -> fetchLavaHakaStatus(vm, name, status, data, error, progress, true)
        2 -> requestApply(vm, name, status, data, error, progress, "1")
        3 -> requestApply(vm, name, status, data, error, progress, "cross")
        else -> submitSignup(vm, name, status, data, error, progress, true)
    }
    // Results travel through the state holders, so the return is always empty.
    return ""
}
