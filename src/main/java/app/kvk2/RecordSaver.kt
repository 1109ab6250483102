package app.kvk2

import app.license.GameCharacter

private class RecordSaver(private val owner: WarStatusTracker) {
    /**
     * This is the same bind call that RecordPersister and RecordFlusher make.
     */
    suspend fun save(character: GameCharacter) {
        KvkControl.bindCharacter(owner.provider, character)
    }
}
