/*
 * A suspend callable that takes a character and binds it to the tracker's provider through
 * KvkControl.bindCharacter. invoke just delegates to flush.
 */
package app.kvk2

import app.license.GameCharacter

class RecordFlusher(
    private val owner: WarStatusTracker,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (GameCharacter) -> Unit {
    override suspend fun invoke(character: GameCharacter) = flush(character)

    suspend fun flush(character: GameCharacter) {
        KvkControl.bindCharacter(owner.provider, character)
    }
}
