/*
 * A suspend function type whose invoke forwards to save. save hands the owner tracker's provider
 * and the character to KvkControl.bindCharacter.
 */
package app.kvk2

import app.license.GameCharacter

class RecordSaver(
    private val owner: WarStatusTracker,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (GameCharacter) -> Unit {
    override suspend fun invoke(character: GameCharacter) = save(character)

    suspend fun save(character: GameCharacter) {
        KvkControl.bindCharacter(owner.provider, character)
    }
}
