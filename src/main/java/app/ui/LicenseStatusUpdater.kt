package app.ui

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block of the bind button (code from the other app): claims this device's seat with the typed
 * code through [activateCoroutine]; the busy flag the button raised is lowered when it ends, whatever the
 * outcome. completion is the continuation slot of its Java caller.
 */
@Suppress("UNCHECKED_CAST")
class LicenseStatusUpdater(
    private val manager: MainViewModel,
    private val codeState: runtime.MutableState<String>,
    private val busyState: runtime.MutableState<Boolean>,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            activateCoroutine(manager, codeState as MutableState<String>, busyState as MutableState<Boolean>)
        } finally {
            busyState.value = false
        }
    }
}
