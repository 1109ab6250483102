package app.roster

import androidx.compose.runtime.MutableState
import app.ui.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The producer of the character menu's "undo reset" flag: true only for a character of the signed-in
 * account that has a settings backup (SettingsBackupFinder finds one).
 */
class SetFlagLambda(
    private val enabled: Boolean,
    private val session: MainViewModel,
    private val repository: RosterChar,
    continuation: L1.d<*>?
) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        @Suppress("UNCHECKED_CAST")
        setFlagLambda(enabled, state as MutableState<Boolean>, session, repository)
    }
}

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
    val result = withContext(f) { SettingsBackupFinder(null, session, repository).l(Unit) != null }
    // Written only after withContext returns.
    flagState.value = result
}
