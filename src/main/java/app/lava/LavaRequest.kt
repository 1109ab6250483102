package app.lava

import androidx.compose.runtime.MutableState
import app.game.ScanMapTask
import app.license.GameSession
import app.mithril.MithrilScreenKt
import app.ui.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * The requests the cave and mithril screens launch: variants 0 and 1 reload the lava cave into
 * [state], 2 and 3 load the engine's mithril state (/sessions/{sid}/mithril) into it, 4 runs the
 * cave script and reloads the cave after it (its message, if any, is shown).
 */
class LavaRequest(
    private val host: MainViewModel,
    private val session: GameSession,
    private val state: G.g0_2<*>,
    val completion: Continuation<*>?,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (variant == 4) {
            val message = ScanMapTask(host).startLavaCave(session, state as MutableState<LavaBoard>)
            if (message.isNotEmpty()) host.showMessage(message)
        } else if (variant < 2) {
            fetchLavaCave(host, session, state as MutableState<LavaBoard>)
        } else {
            (state as MutableState<Any?>).value =
                MithrilScreenKt.parseFarmState(host.request("/sessions/${session.id}/mithril", JSONObject(), 20L))
        }
    }
}
