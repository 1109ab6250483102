package app.farm2

import app.farm.FarmAutoStart
import app.resources.LanguageRegistry
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A character disconnected by hand leaves the farmer: its farm row goes and it no longer waits for the auto start. */
class RemovePersonaCoroutine(private val playerId: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FarmAutoStart.disarm(playerId)
        FarmManager.stopFarm({ LanguageRegistry.translate("Персонаж отключён") }, playerId, false)
    }
}
