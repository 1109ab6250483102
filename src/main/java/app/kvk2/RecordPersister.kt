package app.kvk2

import app.license.GameCharacter

private class RecordPersister(private val owner: WarStatusTracker) {
    /**
     * This is the same bind call as RecordSaver.save, with no extra step.
     */
    suspend fun persist(character: GameCharacter) {
        KvkControl.bindCharacter(owner.provider, character)
    }
}
