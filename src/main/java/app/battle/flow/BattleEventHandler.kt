package app.battle.flow

import androidx.compose.runtime.MutableState
import app.license.GameCharacter
import app.mithril.LiveStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the log batches of all characters; while the card in [state] runs, each batch of [character] adds its
 * lines to the card's line count. [kind] is the screen the card belongs to (4: the mithril screen).
 */
class BattleEventHandler(
    private val character: GameCharacter,
    private val kind: Int,
    private val state: MutableState<LiveStatus>,
) : FlowCollector<Pair<String, List<String?>>> {
    override suspend fun emit(value: Pair<String, List<String?>>) {
        // Batches of other characters leave the card as it is.
        if (value.first != character.key) return
        val current = state.value
        if (!current.running) return
        state.value = current.copy(lines = current.lines + value.second.size)
    }
}
