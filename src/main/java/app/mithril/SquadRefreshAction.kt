/*
 * Starts the "mithril_place" script through the API with the mine type from the decision, then
 * updates the stored timer and UI state and returns a translated status line. With enableTimer, a
 * timer is scheduled intervalMinutes ahead. Otherwise, a downgraded decision removes the stored
 * timer and sets the removed flag.
 */
package app.mithril

import app.license.GameCharacter
import app.license.GameSession
import app.license.PlayerStore
import app.resources.LanguageRegistry
import app.ui.ApiClient
import org.json.JSONObject
import runtime.MutableIntState
import runtime.MutableState
import java.time.Instant

class SquadRefreshAction(
    private val result: MithrilPlaceDecision,
    private val apiClient: ApiClient,
    private val session: GameSession,
    private val enableTimer: Boolean,
    private val store: PlayerStore,
    private val character: GameCharacter,
    private val timerEnabled: MutableState<Boolean>,
    private val intervalMinutes: MutableIntState,
    private val timerRemoved: MutableState<Boolean>,
) : CallDecl0<String> {
    override suspend fun invoke(): String {
        val text = result.advanced
        val arguments = JSONObject().put("mine_type", if (text) "advanced" else "ordinary")
        val path = "/sessions/${session.id}/start"
        val body = JSONObject().put("script", "mithril_place").put("options", arguments)
        apiClient.sendRequestDefault(path, body)
        if (enableTimer) {
            timerEnabled.value = true
            val minutes = intervalMinutes.intValue
            // For example, intervalMinutes = 45 schedules the next placement 2700 seconds from
            // now, stored under the character's id, name and email.
            val instant = Instant.now().plusSeconds(intervalMinutes.intValue * 60L)
            MithrilTimerStore.schedule(store, character.playerId, character.name, character.email, minutes, instant)
        } else if (result.downgraded) {
            timerEnabled.value = false
            MithrilTimerStore.remove(store, character.playerId)
            timerRemoved.value = true
        }
        return LanguageRegistry.translate(if (text) "Обновление отрядов · продвинутый…" else "Обновление отрядов · простой…")
    }
}
