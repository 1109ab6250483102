package app.cultivate

import app.license.GameCharacter
import app.license.PlayerStore
import kotlinx.coroutines.flow.FlowCollector
import runtime.MessageSink
import runtime.MutableState

/**
 * Takes the log batches of all characters; on each batch of [character] it reads the cultivate
 * settings back from [store] (the explore round writes them as it runs) into the screen's steps.
 */
class PetLogCollector(
    private val character: GameCharacter,
    private val feedStep: MutableState<*>,
    private val replayStep: MutableState<*>,
    private val exploreStep: MessageSink,
    private val store: PlayerStore,
    private val hatchStep: MutableState<*>,
    private val dismissStep: MutableState<*>
) : FlowCollector<Pair<String, List<String?>>> {
    override suspend fun emit(value: Pair<String, List<String?>>) {
        // Batches of other characters leave the steps as they are.
        if (value.first != character.key) return
        setFlag(feedStep, "cultivate_buy_food")
        setFlag(replayStep, "cultivate_replay")
        setFlag(hatchStep, "cultivate_hatch")
        setFlag(dismissStep, "cultivate_dismiss")
        // The next round's time in seconds since the epoch; 0 when none is set.
        exploreStep.record(store.getExtra(character.email, character.playerId, "cultivate_next_utc").toLongOrNull() ?: 0L)
    }

    @Suppress("UNCHECKED_CAST")
    private fun setFlag(step: MutableState<*>, key: String) {
        (step as MutableState<Any?>).value = PlayerStore.isFlagEnabled(store, character.email, character.playerId, key)
    }
}
