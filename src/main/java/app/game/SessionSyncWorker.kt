/*
 * Returns RequestCache's result for both arguments, passed through unchanged.
 */
package app.game

suspend fun sessionSyncWorker(repository: EventArtEnvironment, store: EventArtSpec): Any? {
    return RequestCache.fetchCached(repository, store)
}
