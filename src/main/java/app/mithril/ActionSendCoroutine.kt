package app.mithril

import androidx.compose.runtime.MutableState
import app.battle.flow.BattleEventHandler
import i2.w_2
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
        // This throws ClassCastException if logBuffer does not hold a w_2.
        val flow = client.logBuffer.value as w_2<*>
        // Collecting never completes; it runs until the coroutine is cancelled
        flow.h(BattleEventHandler(request, 4, state))
    }
}
