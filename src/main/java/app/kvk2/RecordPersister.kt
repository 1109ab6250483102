/*
 * Can be called as a suspend function of a game character. Each call, through invoke or persist,
 * binds that character to the owner's provider.
 */
package app.kvk2

import app.license.GameCharacter

class RecordPersister(
    private val owner: WarStatusTracker,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (GameCharacter) -> Unit {
    override suspend fun invoke(character: GameCharacter) = persist(character)

    suspend fun persist(character: GameCharacter) {
        KvkControl.bindCharacter(owner.provider, character)
    }
}
