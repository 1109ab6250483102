package app.mithril

import androidx.compose.runtime.MutableState
import app.battle.flow.BattleEventHandler
import app.license.GameCharacter
import app.ui.MainViewModel as ApiClient

class ActionSendCoroutine(
    private val client: ApiClient,
    private val request: GameCharacter,
    private val state: MutableState<LiveStatus>
) {

    /**
     * This suspends until cancelled, so callers must launch it in its own coroutine.
     */
    suspend fun send() {
        val flow = client.logBuffer
        // Collecting never completes; it runs until the coroutine is cancelled
        flow.collect(BattleEventHandler(request, 4, state))
    }
}
