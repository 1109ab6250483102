package app.game

import app.check.FileLockHolder
import app.license.DispatchTask
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.ConcurrentHashMap

object RequestCache {

    @JvmField
    val memoryCache: BitmapLruCache = BitmapLruCache(33554432)

    // One mutex per key so that concurrent requests for the same entry load it only once
    @JvmField
    val inFlight = ConcurrentHashMap<String, Mutex>()

    suspend fun fetchCached(env: EventArtEnvironment, spec: CardRef): Any? {
        // The key includes the size: sha "ab" at 64x64 gives "ab:64x64", so each size is cached
        // separately.
        val key = "${spec.sha}:${spec.width}x${spec.height}"
        memoryCache.get(key)?.let { return it }
        // putIfAbsent keeps the mutex that won any race, so all callers for a key share one.
        val mutex = inFlight[key] ?: Mutex().let { mutex ->
            inFlight.putIfAbsent(key, mutex) ?: mutex
        }
        mutex.lock(null)
        try {
            // Check again after locking, because the previous holder may have filled the cache.
            memoryCache.get(key)?.let { return it }
            val lock = FileLockHolder()
            val lambda = DispatchTask(spec, 25, lock)
            if (!env.online) {
                env.cache.loadValidBytes(spec)?.let { lambda.invoke(it) }
            } else {
                env.cache.fetchArt(spec, env.fetch) { lambda.invoke(it) as Boolean }
            }
            val ld = lock.value
            // Null results are not cached, so later calls try again.
            if (ld != null) {
                memoryCache.put(key, ld)
                return ld
            }
            return null
        } finally {
            mutex.unlock(null)
        }
    }
}
