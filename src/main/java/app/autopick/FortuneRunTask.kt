package app.autopick

import app.license.GameCharacter
import app.license.GameSession
import app.license.PlayerStore
import app.ui.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The fortune:run job the start, run and manual actions queue: starts the wishing_pool script for
 * the character with the current fortune settings and the bet count, then refreshes the ledger.
 */
class FortuneRunTask(
    private val auto: Boolean,
    private val fortune: FortuneStore,
    private val store: PlayerStore,
    private val confirm: Boolean,
    private val character: GameCharacter,
    private val count: Int,
    private val vm: MainViewModel,
    private val session: GameSession,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val options = JSONObject()
            .put("player_id", character.playerId)
            .put("auto", auto)
            .put("confirm", confirm)
            .put("bets", count)
            .put("bets_per_sec", fortune.statsBuffer.intValue)
            .put("min_pool", fortune.ledgerBuffer.intValue)
            .put("limit", fortune.getModeValue())
            .put("auto_min", fortune.isAutoMinEnabled())
        // A failed start shows its message as the status; the refresh below still runs.
        val failure = runCatching {
            vm.post(
                "/sessions/${session.id}/start",
                JSONObject().put("script", "wishing_pool").put("options", options),
            )
        }.exceptionOrNull()?.message.orEmpty()
        if (failure.isNotEmpty()) {
            fortune.setStatusText(failure)
        }
        runCatching { vm.waitForSession() }
        withContext(Dispatchers.IO) { fortune.loadLedger(store) }
    }
}
