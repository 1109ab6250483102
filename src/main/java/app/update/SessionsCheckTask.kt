package app.update

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Run when the app leaves the screen: writes the "who is online" snapshot at once, so a process
 * killed in the background still knows whom to connect again.
 */
class SessionsCheckTask(val arity: Int, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val app = CharacterRestorer.runtimeContext ?: return
        CharacterRestorer.persistState(app)
    }
}
