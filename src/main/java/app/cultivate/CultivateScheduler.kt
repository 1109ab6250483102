package app.cultivate

import app.license.GameCharacter
import app.license.PlayerStore
import app.ui.ApiClient
import runtime.MessageSink
import runtime.MutableState

class CultivateScheduler(
    private val client: ApiClient,
    private val request: GameCharacter,
    private val feedStep: MutableState<*>,
    private val replayStep: MutableState<*>,
    private val exploreStep: MessageSink,
    private val database: PlayerStore,
    private val hatchStep: MutableState<*>,
    private val dismissStep: MutableState<*>
) {
    /**
     * Suspends while collecting every log batch of the client into a PetLogCollector built from these steps.
     */
    suspend fun run() {
        client.logBuffer.collect(
            PetLogCollector(
                request, feedStep, replayStep, exploreStep, database,
                hatchStep, dismissStep
            )
        )
    }
}
