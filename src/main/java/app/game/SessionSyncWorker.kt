package app.game

/**
 * Environment goes first and spec second, matching the fetchCached parameter order.
 */
suspend fun sessionSyncWorker(repository: EventArtEnvironment, store: EventArtSpec): Z.g_2 {
    return EventArtLoader.fetchCached(repository, store)
}
