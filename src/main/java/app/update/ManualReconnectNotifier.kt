package app.update

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Notice of a manual connect of playerId: the restorer logs it, so its log shows that the user
 * (not the restore) connected the character.
 */
class ManualReconnectNotifier(private val playerId: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CharacterRestorer.logRestore("$playerId: подключение вручную")
    }
}
