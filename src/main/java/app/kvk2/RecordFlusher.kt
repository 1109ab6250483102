package app.kvk2

import app.license.GameCharacter

private class RecordFlusher(private val owner: WarStatusTracker) {
    /**
     * This is the same bind call as save and persist. Nothing is buffered here.
     */
    suspend fun flush(character: GameCharacter) {
        KvkControl.bindCharacter(owner.provider, character)
    }
}
