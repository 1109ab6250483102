package app.update

/** The restorer's reconnect queue, for the update manager's restore after an update. */
object ReconnectQueue {
    val queue get() = CharacterRestorer.sessions

    /** Publishes the queue after an entry was added, as the restorer does. */
    fun save() {
        CharacterRestorer.publishStatus()
    }

    /** When the queued characters' flags are read next; 0 reads them on the next pass. */
    var nextRunAt: Long
        get() = CharacterRestorer.nextFetchAfter
        set(value) {
            CharacterRestorer.nextFetchAfter = value
        }
}
